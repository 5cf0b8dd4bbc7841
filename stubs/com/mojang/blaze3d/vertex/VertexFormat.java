// Stand-in for Mojang's VertexFormat (the host cannot be had here); not shipped in the mod jar.
package com.mojang.blaze3d.vertex;

import java.util.List;

/**
 * A named list of the elements each vertex carries (e.g. "Position", "UV0", "Color").
 */
public class VertexFormat
{
	private final String name;
	private final List<String> elements;

	public VertexFormat(String name, List<String> elements)
	{
		this.name = name;
		this.elements = List.copyOf(elements);
	}

	public List<String> getElementNames()
	{
		return this.elements;
	}

	public boolean contains(String element)
	{
		return this.elements.contains(element);
	}

	@Override
	public String toString()
	{
		return this.name + this.elements;
	}

	public enum Mode
	{
		LINES(2),
		LINE_STRIP(2),
		TRIANGLES(3),
		TRIANGLE_STRIP(3),
		TRIANGLE_FAN(3),
		QUADS(4);

		/** Vertices that make one primitive. */
		public final int primitiveLength;

		Mode(int primitiveLength)
		{
			this.primitiveLength = primitiveLength;
		}
	}
}
