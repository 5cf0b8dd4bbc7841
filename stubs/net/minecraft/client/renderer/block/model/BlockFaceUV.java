// Stand-in for Minecraft's BlockFaceUV (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.block.model;

import org.jetbrains.annotations.Nullable;

/**
 * A face's texture area in pixels (u0, v0, u1, v1), null for "from the element's position", and
 * its clockwise rotation (0, 90, 180, 270).
 */
public class BlockFaceUV
{
	@Nullable
	public float[] uvs;
	public final int rotation;

	public BlockFaceUV(@Nullable float[] uvs, int rotation)
	{
		this.uvs = uvs;
		this.rotation = rotation;
	}
}
