// Stand-in for Minecraft's LevelAccessor (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader, LevelWriter, EntityGetter
{
}
