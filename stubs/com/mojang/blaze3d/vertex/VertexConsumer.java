// Stand-in for Mojang's VertexConsumer (the host cannot be had here); not shipped in the mod jar.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface VertexConsumer
{
	VertexConsumer addVertex(float x, float y, float z);

	VertexConsumer setColor(int red, int green, int blue, int alpha);

	VertexConsumer setUv(float u, float v);

	default VertexConsumer addVertex(Matrix4f pose, float x, float y, float z)
	{
		Vector3f pos = pose.transformPosition(x, y, z, new Vector3f());
		return this.addVertex(pos.x, pos.y, pos.z);
	}

	default VertexConsumer setColor(int argb)
	{
		return this.setColor(argb >> 16 & 0xFF, argb >> 8 & 0xFF, argb & 0xFF, argb >>> 24);
	}
}
