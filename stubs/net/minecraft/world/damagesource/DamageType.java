// Stand-in for Minecraft's DamageType (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.damagesource;

public record DamageType(String msgId)
{
}
