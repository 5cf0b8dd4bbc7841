// Stand-in for Minecraft's Abilities (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.player;

/**
 * What a player's game mode allows. instabuild is creative building (infinite items).
 */
public class Abilities
{
	public boolean invulnerable;
	public boolean flying;
	public boolean mayfly;
	public boolean instabuild;
	public boolean mayBuild = true;
}
