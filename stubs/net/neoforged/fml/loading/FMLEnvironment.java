// Stand-in for NeoForge's FMLEnvironment (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment
{
	public static Dist dist = Dist.CLIENT;
}
