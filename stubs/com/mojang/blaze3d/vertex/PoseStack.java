// Stand-in for Mojang's PoseStack (the host cannot be had here); not shipped in the mod jar.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack
{
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack()
	{
		this.poses.addLast(new Pose(new Matrix4f(), new Matrix3f()));
	}

	public void translate(double x, double y, double z)
	{
		this.translate((float) x, (float) y, (float) z);
	}

	public void translate(float x, float y, float z)
	{
		this.last().pose.translate(x, y, z);
	}

	public void scale(float x, float y, float z)
	{
		Pose pose = this.last();
		pose.pose.scale(x, y, z);
		// Normals take the inverse scale so they keep their direction.
		if (x != 0F && y != 0F && z != 0F) pose.normal.scale(1F / x, 1F / y, 1F / z);
	}

	public void mulPose(Quaternionf rotation)
	{
		Pose pose = this.last();
		pose.pose.rotate(rotation);
		pose.normal.rotate(rotation);
	}

	public void pushPose()
	{
		Pose last = this.last();
		this.poses.addLast(new Pose(new Matrix4f(last.pose), new Matrix3f(last.normal)));
	}

	public void popPose()
	{
		if (this.poses.size() <= 1) throw new IllegalStateException("Pose stack underflow");
		this.poses.removeLast();
	}

	public Pose last()
	{
		return this.poses.getLast();
	}

	/** True when only the base pose is left, i.e. every push was popped. */
	public boolean clear()
	{
		return this.poses.size() == 1;
	}

	public static final class Pose
	{
		final Matrix4f pose;
		final Matrix3f normal;

		Pose(Matrix4f pose, Matrix3f normal)
		{
			this.pose = pose;
			this.normal = normal;
		}

		public Matrix4f pose()
		{
			return this.pose;
		}

		public Matrix3f normal()
		{
			return this.normal;
		}
	}
}
