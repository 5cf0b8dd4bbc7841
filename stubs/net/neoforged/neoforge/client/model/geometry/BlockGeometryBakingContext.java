// Stand-in for NeoForge's BlockGeometryBakingContext (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.client.model.geometry;

public class BlockGeometryBakingContext
{
	public void copyFrom(BlockGeometryBakingContext other)
	{
		// The stand-in's models keep no loader settings to copy.
	}
}
