// Stand-in for Minecraft's BlockModelRotation (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.resources.model;

import org.joml.Matrix4f;

import com.mojang.math.Transformation;

public enum BlockModelRotation implements ModelState
{
	/**
	 * Only six of Minecraft's sixteen x/y rotations exist here.
	 */
	X0_Y0(0, 0),
	X0_Y90(0, 90),
	X0_Y180(0, 180),
	X0_Y270(0, 270),
	X90_Y0(90, 0),
	X270_Y0(270, 0);

	private final Transformation transformation;

	BlockModelRotation(int x, int y)
	{
		Matrix4f matrix = new Matrix4f().rotateY((float) Math.toRadians(-y)).rotateX((float) Math.toRadians(-x));
		for (int col = 0; col < 3; col++)
			for (int row = 0; row < 3; row++)
				matrix.setRowColumn(row, col, Math.round(matrix.getRowColumn(row, col)));
		this.transformation = new Transformation(matrix);
	}

	@Override
	public Transformation getRotation()
	{
		return this.transformation;
	}
}
