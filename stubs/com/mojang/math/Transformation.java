// Stand-in for Mojang's Transformation (the host cannot be had here); not shipped in the mod jar.
package com.mojang.math;

import org.joml.Matrix4f;
import org.joml.Matrix4fc;

public final class Transformation
{
	private static final Transformation IDENTITY = new Transformation(new Matrix4f());

	private final Matrix4f matrix;

	public Transformation(Matrix4fc matrix)
	{
		this.matrix = new Matrix4f(matrix);
	}

	public static Transformation identity()
	{
		return IDENTITY;
	}

	public Matrix4f getMatrix()
	{
		return new Matrix4f(this.matrix);
	}
}
