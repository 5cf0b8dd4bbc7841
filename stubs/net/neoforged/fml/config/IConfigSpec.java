// Stand-in for NeoForge's IConfigSpec (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.fml.config;

public interface IConfigSpec
{
}
