// Stand-in for Minecraft's BlockElement (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.block.model;

import java.util.EnumMap;
import java.util.Map;

import org.joml.Vector3f;

import net.minecraft.core.Direction;

/**
 * A box of a model, from/to in pixels (0..16), with its faces.
 */
public class BlockElement
{
	public final Vector3f from;
	public final Vector3f to;
	public final Map<Direction, BlockElementFace> faces;
	public final boolean shade;

	public BlockElement(Vector3f from, Vector3f to, Map<Direction, BlockElementFace> faces, boolean shade)
	{
		this.from = from;
		this.to = to;
		this.faces = faces.isEmpty() ? new EnumMap<>(Direction.class) : new EnumMap<>(faces);
		this.shade = shade;
	}
}
