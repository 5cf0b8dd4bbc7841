// Stand-in for NeoForge's ItemAbilities (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.common;

public class ItemAbilities
{
	public static final ItemAbility AXE_STRIP = new ItemAbility();
}
