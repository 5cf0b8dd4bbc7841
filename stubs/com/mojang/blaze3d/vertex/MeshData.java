// Stand-in for Mojang's MeshData (the host cannot be had here); not shipped in the mod jar.
package com.mojang.blaze3d.vertex;

import java.util.List;

public record MeshData(VertexFormat.Mode mode, VertexFormat format, List<Vertex> vertices) implements AutoCloseable
{
	public record Vertex(float x, float y, float z, float u, float v, int color)
	{
	}

	/**
	 * Frees nothing, unlike Mojang's.
	 */
	@Override
	public void close()
	{
	}
}
