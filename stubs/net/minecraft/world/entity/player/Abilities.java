// Stand-in for Minecraft's Abilities (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.player;

public class Abilities
{
	public boolean invulnerable;
	public boolean instabuild;
}
