// Stand-in for Minecraft's MobEffect (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.effect;

public class MobEffect
{
}
