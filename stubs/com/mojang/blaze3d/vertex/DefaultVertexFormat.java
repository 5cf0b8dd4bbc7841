// Stand-in for Mojang's DefaultVertexFormat (the host cannot be had here); not shipped in the mod jar.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat
{
	/**
	 * These formats hold no elements.
	 */
	public static final VertexFormat POSITION_COLOR = new VertexFormat();
	public static final VertexFormat POSITION_TEX = new VertexFormat();
	public static final VertexFormat POSITION_COLOR_NORMAL = new VertexFormat();
	public static final VertexFormat BLOCK = new VertexFormat();
}
