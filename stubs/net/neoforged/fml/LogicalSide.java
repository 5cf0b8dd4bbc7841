// Stand-in for NeoForge's LogicalSide (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.fml;

public enum LogicalSide
{
	CLIENT,
	SERVER;

	public boolean isClient()
	{
		return this == CLIENT;
	}

	public boolean isServer()
	{
		return this == SERVER;
	}
}
