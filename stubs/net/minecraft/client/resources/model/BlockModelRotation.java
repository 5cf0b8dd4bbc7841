// Stand-in for Minecraft's BlockModelRotation (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.resources.model;

import org.joml.Matrix4f;

import com.mojang.math.Transformation;

/**
 * The 16 turns of a blockstate variant: x first, then y, in steps of 90 degrees. Seen from above,
 * y turns clockwise (Y90 takes north to east); X90 takes north to down.
 */
public enum BlockModelRotation implements ModelState
{
	X0_Y0(0, 0),
	X0_Y90(0, 90),
	X0_Y180(0, 180),
	X0_Y270(0, 270),
	X90_Y0(90, 0),
	X90_Y90(90, 90),
	X90_Y180(90, 180),
	X90_Y270(90, 270),
	X180_Y0(180, 0),
	X180_Y90(180, 90),
	X180_Y180(180, 180),
	X180_Y270(180, 270),
	X270_Y0(270, 0),
	X270_Y90(270, 90),
	X270_Y180(270, 180),
	X270_Y270(270, 270);

	private final int xRotation;
	private final int yRotation;
	private final Transformation transformation;

	BlockModelRotation(int x, int y)
	{
		this.xRotation = x;
		this.yRotation = y;
		Matrix4f matrix = new Matrix4f().rotateY((float) Math.toRadians(-y)).rotateX((float) Math.toRadians(-x));
		// Snap the sines and cosines to exact 0/1/-1 so rotated corners land on the grid.
		for (int col = 0; col < 3; col++)
			for (int row = 0; row < 3; row++)
				matrix.setRowColumn(row, col, Math.round(matrix.getRowColumn(row, col)));
		this.transformation = new Transformation(matrix);
	}

	/** The rotation for these angles (each a multiple of 90, taken modulo 360). */
	public static BlockModelRotation by(int x, int y)
	{
		int xs = Math.floorMod(x, 360) / 90;
		int ys = Math.floorMod(y, 360) / 90;
		return values()[xs * 4 + ys];
	}

	public int getXRotation()
	{
		return this.xRotation;
	}

	public int getYRotation()
	{
		return this.yRotation;
	}

	@Override
	public Transformation getRotation()
	{
		return this.transformation;
	}
}
