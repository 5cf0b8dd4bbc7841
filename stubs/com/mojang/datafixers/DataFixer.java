// Stand-in for Mojang's DataFixer (the host cannot be had here); not shipped in the mod jar.
package com.mojang.datafixers;

/**
 * Upgrades saved data between game versions; the stand-in host has one version and does nothing.
 */
public interface DataFixer
{
}
