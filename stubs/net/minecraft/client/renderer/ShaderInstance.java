// Stand-in for Minecraft's ShaderInstance (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;

/**
 * A named shader with its vertex format; nothing is compiled.
 */
public class ShaderInstance implements AutoCloseable
{
	private final String name;
	private final VertexFormat vertexFormat;

	public ShaderInstance(String name, VertexFormat vertexFormat)
	{
		this.name = name;
		this.vertexFormat = vertexFormat;
	}

	public String getName()
	{
		return this.name;
	}

	public VertexFormat getVertexFormat()
	{
		return this.vertexFormat;
	}

	@Override
	public void close()
	{
	}

	@Override
	public String toString()
	{
		return "ShaderInstance[" + this.name + "]";
	}
}
