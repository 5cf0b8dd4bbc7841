// Stand-in for Mojang's BufferBuilder (the host cannot be had here); not shipped in the mod jar.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.MeshData.Vertex;

public class BufferBuilder implements VertexConsumer
{
	private final VertexFormat.Mode mode;
	private final VertexFormat format;
	private final List<Vertex> vertices = new ArrayList<>();

	public BufferBuilder(VertexFormat.Mode mode, VertexFormat format)
	{
		this.mode = mode;
		this.format = format;
	}

	@Override
	public VertexConsumer addVertex(float x, float y, float z)
	{
		// Stores vertices in a list with UV 0 and color -1; unlike the real builder, it never
		// checks that every format element was set.
		this.vertices.add(new Vertex(x, y, z, 0F, 0F, -1));
		return this;
	}

	@Override
	public VertexConsumer setColor(int red, int green, int blue, int alpha)
	{
		Vertex v = this.vertices.removeLast();
		this.vertices.add(new Vertex(v.x(), v.y(), v.z(), v.u(), v.v(), alpha << 24 | red << 16 | green << 8 | blue));
		return this;
	}

	@Override
	public VertexConsumer setUv(float u, float v)
	{
		Vertex last = this.vertices.removeLast();
		this.vertices.add(new Vertex(last.x(), last.y(), last.z(), u, v, last.color()));
		return this;
	}

	// Null when no vertex was added.
	public MeshData build()
	{
		return this.vertices.isEmpty() ? null : new MeshData(this.mode, this.format, this.vertices);
	}

	public MeshData buildOrThrow()
	{
		MeshData mesh = this.build();
		if (mesh == null) throw new IllegalStateException("BufferBuilder was empty");
		return mesh;
	}
}
