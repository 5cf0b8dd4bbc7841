// Stand-in for NeoForge's Dist (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.api.distmarker;

public enum Dist
{
	CLIENT,
	DEDICATED_SERVER;

	public boolean isClient()
	{
		return this == CLIENT;
	}
}
