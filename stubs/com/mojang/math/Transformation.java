// Stand-in for Mojang's Transformation (the host cannot be had here); not shipped in the mod jar.
package com.mojang.math;

import org.joml.Matrix4f;
import org.joml.Matrix4fc;

/**
 * An affine transform held as a matrix; equal when the matrices are equal.
 */
public final class Transformation
{
	private static final Transformation IDENTITY = new Transformation(new Matrix4f());

	private final Matrix4f matrix;

	public Transformation(Matrix4fc matrix)
	{
		this.matrix = matrix == null ? new Matrix4f() : new Matrix4f(matrix);
	}

	public static Transformation identity()
	{
		return IDENTITY;
	}

	/** A copy of the matrix, so the transformation itself stays unchanged. */
	public Matrix4f getMatrix()
	{
		return new Matrix4f(this.matrix);
	}

	public Transformation compose(Transformation other)
	{
		return new Transformation(new Matrix4f(this.matrix).mul(other.matrix));
	}

	public boolean isIdentity()
	{
		return this.equals(IDENTITY);
	}

	@Override
	public boolean equals(Object obj)
	{
		return this == obj || obj instanceof Transformation other && this.matrix.equals(other.matrix, 1.0E-5F);
	}

	@Override
	public int hashCode()
	{
		return 0;
	}

	@Override
	public String toString()
	{
		return "Transformation" + this.matrix;
	}
}
