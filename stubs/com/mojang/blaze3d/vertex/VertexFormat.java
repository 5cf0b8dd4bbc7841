// Stand-in for Mojang's VertexFormat (the host cannot be had here); not shipped in the mod jar.
package com.mojang.blaze3d.vertex;

public class VertexFormat
{
	public enum Mode
	{
		LINES,
		TRIANGLE_STRIP,
		QUADS
	}
}
