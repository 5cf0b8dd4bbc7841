// Stand-in for Mojang's VertexConsumer (the host cannot be had here); not shipped in the mod jar.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface VertexConsumer
{
	/** Starts a new vertex at this (already transformed) position. */
	VertexConsumer addVertex(float x, float y, float z);

	VertexConsumer setColor(int red, int green, int blue, int alpha);

	VertexConsumer setUv(float u, float v);

	/** Starts a new vertex at the position moved by the pose matrix. */
	default VertexConsumer addVertex(Matrix4f pose, float x, float y, float z)
	{
		Vector3f pos = pose.transformPosition(x, y, z, new Vector3f());
		return this.addVertex(pos.x(), pos.y(), pos.z());
	}

	/** The colour as packed ARGB. */
	default VertexConsumer setColor(int argb)
	{
		return this.setColor((argb >> 16) & 0xFF, (argb >> 8) & 0xFF, argb & 0xFF, (argb >>> 24) & 0xFF);
	}
}
