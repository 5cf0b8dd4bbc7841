// Stand-in for NeoForge's Dist (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.api.distmarker;

/**
 * The physical side: a client (which also runs an integrated server) or a dedicated server.
 */
public enum Dist
{
	CLIENT,
	DEDICATED_SERVER;

	public boolean isClient()
	{
		return this == CLIENT;
	}

	public boolean isDedicatedServer()
	{
		return this == DEDICATED_SERVER;
	}
}
