// Stand-in for NeoForge's ItemAbilities (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.common;

public class ItemAbilities
{
	/** An axe stripping the bark off a log. */
	public static final ItemAbility AXE_STRIP = ItemAbility.get("axe_strip");
}
