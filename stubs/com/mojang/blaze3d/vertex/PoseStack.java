// Stand-in for Mojang's PoseStack (the host cannot be had here); not shipped in the mod jar.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

/**
 * One identity pose; no push or pop.
 */
public class PoseStack
{
	private final Pose last = new Pose();

	public Pose last()
	{
		return this.last;
	}

	public static final class Pose
	{
		private final Matrix4f pose = new Matrix4f();

		public Matrix4f pose()
		{
			return this.pose;
		}
	}
}
