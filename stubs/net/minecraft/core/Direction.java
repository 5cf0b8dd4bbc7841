// Stand-in for Minecraft's Direction (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

public enum Direction
{
	DOWN(0, -1, 0),
	UP(0, 1, 0),
	NORTH(0, 0, -1),
	SOUTH(0, 0, 1),
	WEST(-1, 0, 0),
	EAST(1, 0, 0);

	private final int stepX;
	private final int stepY;
	private final int stepZ;

	Direction(int stepX, int stepY, int stepZ)
	{
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
	}

	public int get3DDataValue()
	{
		return this.ordinal();
	}

	public Axis getAxis()
	{
		return this.stepX != 0 ? Axis.X : this.stepY != 0 ? Axis.Y : Axis.Z;
	}

	public Direction getOpposite()
	{
		return values()[this.ordinal() ^ 1];
	}

	public Direction getClockWise()
	{
		return switch (this)
		{
			case NORTH -> EAST;
			case EAST -> SOUTH;
			case SOUTH -> WEST;
			case WEST -> NORTH;
			default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		};
	}

	public Direction getCounterClockWise()
	{
		return this.getClockWise().getOpposite();
	}

	public int getStepX()
	{
		return this.stepX;
	}

	public int getStepY()
	{
		return this.stepY;
	}

	public int getStepZ()
	{
		return this.stepZ;
	}

	public enum Axis implements StringRepresentable
	{
		X,
		Y,
		Z;

		@Override
		public String getSerializedName()
		{
			return this.name().toLowerCase(Locale.ROOT);
		}
	}
}
