// Stand-in for Mojang's MeshData (the host cannot be had here); not shipped in the mod jar.
package com.mojang.blaze3d.vertex;

import java.util.List;

/**
 * The vertices a BufferBuilder collected, ready to be drawn.
 */
public class MeshData implements AutoCloseable
{
	/** One vertex: position after the pose matrix, texture coordinates, packed ARGB colour. */
	public record Vertex(float x, float y, float z, float u, float v, int color)
	{
	}

	private final VertexFormat.Mode mode;
	private final VertexFormat format;
	private final List<Vertex> vertices;
	private boolean closed;

	public MeshData(VertexFormat.Mode mode, VertexFormat format, List<Vertex> vertices)
	{
		this.mode = mode;
		this.format = format;
		this.vertices = List.copyOf(vertices);
	}

	public VertexFormat.Mode mode()
	{
		return this.mode;
	}

	public VertexFormat format()
	{
		return this.format;
	}

	public List<Vertex> vertices()
	{
		return this.vertices;
	}

	public boolean isClosed()
	{
		return this.closed;
	}

	@Override
	public void close()
	{
		this.closed = true;
	}
}
