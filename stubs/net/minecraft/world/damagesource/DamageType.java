// Stand-in for Minecraft's DamageType (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.damagesource;

/** A kind of damage: the id its death messages are keyed by, and the food exhaustion it causes. */
public record DamageType(String msgId, float exhaustion)
{
}
