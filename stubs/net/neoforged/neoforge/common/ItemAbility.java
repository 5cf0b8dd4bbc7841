// Stand-in for NeoForge's ItemAbility (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.common;

public final class ItemAbility
{
}
