// Stand-in for NeoForge's FMLEnvironment (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment
{
	/** The physical side of this JVM; the host sets it before loading mods (a client unless told otherwise). */
	public static Dist dist = Dist.CLIENT;
}
