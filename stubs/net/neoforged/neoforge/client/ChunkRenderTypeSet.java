// Stand-in for NeoForge's ChunkRenderTypeSet (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.renderer.RenderType;

/**
 * A set of chunk layers, always in the chunk drawing order of RenderType.chunkBufferLayers().
 */
public final class ChunkRenderTypeSet implements Iterable<RenderType>
{
	private static final ChunkRenderTypeSet NONE = new ChunkRenderTypeSet(List.of());
	private static final ChunkRenderTypeSet ALL = new ChunkRenderTypeSet(RenderType.chunkBufferLayers());

	private final List<RenderType> types;

	private ChunkRenderTypeSet(List<RenderType> types)
	{
		this.types = types;
	}

	public static ChunkRenderTypeSet none()
	{
		return NONE;
	}

	public static ChunkRenderTypeSet all()
	{
		return ALL;
	}

	public static ChunkRenderTypeSet of(RenderType... types)
	{
		return of(List.of(types));
	}

	/** Throws for a render type that is not a chunk layer. */
	public static ChunkRenderTypeSet of(Collection<RenderType> types)
	{
		for (RenderType type : types)
			if (!RenderType.chunkBufferLayers().contains(type)) throw new IllegalArgumentException("Attempted to create chunk render type set with a non-chunk render type: " + type);

		List<RenderType> ordered = new ArrayList<>();
		for (RenderType layer : RenderType.chunkBufferLayers())
			if (types.contains(layer)) ordered.add(layer);
		return ordered.isEmpty() ? NONE : new ChunkRenderTypeSet(Collections.unmodifiableList(ordered));
	}

	public boolean isEmpty()
	{
		return this.types.isEmpty();
	}

	public boolean contains(RenderType type)
	{
		return this.types.contains(type);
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

	@Override
	public String toString()
	{
		return "ChunkRenderTypeSet" + this.types;
	}
}
