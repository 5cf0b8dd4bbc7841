// Stand-in for Minecraft's LevelReader (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level;

public interface LevelReader extends BlockAndTintGetter
{
}
