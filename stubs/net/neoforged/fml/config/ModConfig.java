// Stand-in for NeoForge's ModConfig (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.fml.config;

import net.neoforged.fml.ModContainer;

public record ModConfig(ModConfig.Type getType, IConfigSpec getSpec, ModContainer getModContainer)
{
	public enum Type
	{
		COMMON,
		CLIENT,
		SERVER
	}
}
