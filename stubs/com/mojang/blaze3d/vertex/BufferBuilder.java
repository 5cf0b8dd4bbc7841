// Stand-in for Mojang's BufferBuilder (the host cannot be had here); not shipped in the mod jar.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Keeps the vertices it is given; setColor and setUv apply to the last vertex added.
 */
public class BufferBuilder implements VertexConsumer
{
	private final VertexFormat.Mode mode;
	private final VertexFormat format;
	private final List<float[]> positionsAndUvs = new ArrayList<>();
	private final List<Integer> colors = new ArrayList<>();
	private boolean building = true;

	public BufferBuilder(VertexFormat.Mode mode, VertexFormat format)
	{
		this.mode = mode;
		this.format = format;
	}

	public VertexFormat.Mode getMode()
	{
		return this.mode;
	}

	public VertexFormat getFormat()
	{
		return this.format;
	}

	public int getVertexCount()
	{
		return this.positionsAndUvs.size();
	}

	@Override
	public VertexConsumer addVertex(float x, float y, float z)
	{
		if (!this.building) throw new IllegalStateException("Not building!");
		this.positionsAndUvs.add(new float[] { x, y, z, 0F, 0F });
		this.colors.add(0xFFFFFFFF);
		return this;
	}

	@Override
	public VertexConsumer setColor(int red, int green, int blue, int alpha)
	{
		int last = this.current();
		this.colors.set(last, (alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF));
		return this;
	}

	@Override
	public VertexConsumer setUv(float u, float v)
	{
		float[] vertex = this.positionsAndUvs.get(this.current());
		vertex[3] = u;
		vertex[4] = v;
		return this;
	}

	private int current()
	{
		if (!this.building) throw new IllegalStateException("Not building!");
		if (this.positionsAndUvs.isEmpty()) throw new IllegalStateException("Not filling a vertex");
		return this.positionsAndUvs.size() - 1;
	}

	/**
	 * Ends the buffer; null when no vertex was added.
	 */
	@Nullable
	public MeshData build()
	{
		if (!this.building) throw new IllegalStateException("Not building!");
		this.building = false;
		if (this.positionsAndUvs.isEmpty()) return null;

		List<MeshData.Vertex> vertices = new ArrayList<>();
		for (int i = 0; i < this.positionsAndUvs.size(); i++)
		{
			float[] p = this.positionsAndUvs.get(i);
			vertices.add(new MeshData.Vertex(p[0], p[1], p[2], p[3], p[4], this.colors.get(i)));
		}
		return new MeshData(this.mode, this.format, vertices);
	}

	public MeshData buildOrThrow()
	{
		MeshData mesh = this.build();
		if (mesh == null) throw new IllegalStateException("BufferBuilder was empty");
		return mesh;
	}
}
