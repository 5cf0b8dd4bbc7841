// Stand-in for NeoForge's ChunkRenderTypeSet (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.client;

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.renderer.RenderType;

public final class ChunkRenderTypeSet implements Iterable<RenderType>
{
	private final List<RenderType> types;

	private ChunkRenderTypeSet(List<RenderType> types)
	{
		this.types = types;
	}

	public static ChunkRenderTypeSet of(RenderType... types)
	{
		// Keeps duplicates and the order given; NeoForge's set holds each chunk layer once, in
		// layer order.
		return new ChunkRenderTypeSet(List.of(types));
	}

	public List<RenderType> asList()
	{
		return this.types;
	}

	@Override
	public Iterator<RenderType> iterator()
	{
		return this.types.iterator();
	}
}
