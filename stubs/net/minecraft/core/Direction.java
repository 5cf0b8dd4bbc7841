// Stand-in for Minecraft's Direction (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

/**
 * The six faces, in the order DOWN, UP, NORTH, SOUTH, WEST, EAST (their 3D data values 0..5).
 * Horizontal data values (2D) are SOUTH 0, WEST 1, NORTH 2, EAST 3; clockwise is seen from above.
 */
public enum Direction implements StringRepresentable
{
	DOWN("down", Axis.Y, AxisDirection.NEGATIVE, 1, -1, 0, -1, 0),
	UP("up", Axis.Y, AxisDirection.POSITIVE, 0, -1, 0, 1, 0),
	NORTH("north", Axis.Z, AxisDirection.NEGATIVE, 3, 2, 0, 0, -1),
	SOUTH("south", Axis.Z, AxisDirection.POSITIVE, 2, 0, 0, 0, 1),
	WEST("west", Axis.X, AxisDirection.NEGATIVE, 5, 1, -1, 0, 0),
	EAST("east", Axis.X, AxisDirection.POSITIVE, 4, 3, 1, 0, 0);

	private final String name;
	private final Axis axis;
	private final AxisDirection axisDirection;
	private final int oppositeIndex;
	private final int data2d;
	private final Vec3i normal;

	Direction(String name, Axis axis, AxisDirection axisDirection, int oppositeIndex, int data2d, int stepX, int stepY, int stepZ)
	{
		this.name = name;
		this.axis = axis;
		this.axisDirection = axisDirection;
		this.oppositeIndex = oppositeIndex;
		this.data2d = data2d;
		this.normal = new Vec3i(stepX, stepY, stepZ);
	}

	public int get3DDataValue()
	{
		return this.ordinal();
	}

	/** SOUTH 0, WEST 1, NORTH 2, EAST 3; -1 for UP and DOWN. */
	public int get2DDataValue()
	{
		return this.data2d;
	}

	public static Direction from3DDataValue(int value)
	{
		return values()[Math.abs(value % 6)];
	}

	public static Direction from2DDataValue(int value)
	{
		return switch (Math.abs(value % 4))
		{
			case 0 -> SOUTH;
			case 1 -> WEST;
			case 2 -> NORTH;
			default -> EAST;
		};
	}

	public Axis getAxis()
	{
		return this.axis;
	}

	public AxisDirection getAxisDirection()
	{
		return this.axisDirection;
	}

	public Direction getOpposite()
	{
		return values()[this.oppositeIndex];
	}

	/** Turned a quarter clockwise about the Y axis; throws for UP and DOWN. */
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

	/** Turned a quarter counter-clockwise about the Y axis; throws for UP and DOWN. */
	public Direction getCounterClockWise()
	{
		return switch (this)
		{
			case NORTH -> WEST;
			case WEST -> SOUTH;
			case SOUTH -> EAST;
			case EAST -> NORTH;
			default -> throw new IllegalStateException("Unable to get CCW facing of " + this);
		};
	}

	public int getStepX()
	{
		return this.normal.getX();
	}

	public int getStepY()
	{
		return this.normal.getY();
	}

	public int getStepZ()
	{
		return this.normal.getZ();
	}

	public Vec3i getNormal()
	{
		return this.normal;
	}

	public String getName()
	{
		return this.name;
	}

	@Override
	public String getSerializedName()
	{
		return this.name;
	}

	/** The direction with this name, or null. */
	public static Direction byName(String name)
	{
		for (Direction direction : values())
			if (direction.name.equals(name)) return direction;

		return null;
	}

	public static Direction fromAxisAndDirection(Axis axis, AxisDirection axisDirection)
	{
		return switch (axis)
		{
			case X -> axisDirection == AxisDirection.POSITIVE ? EAST : WEST;
			case Y -> axisDirection == AxisDirection.POSITIVE ? UP : DOWN;
			case Z -> axisDirection == AxisDirection.POSITIVE ? SOUTH : NORTH;
		};
	}

	@Override
	public String toString()
	{
		return this.name;
	}

	public enum Axis implements StringRepresentable
	{
		X("x"),
		Y("y"),
		Z("z");

		private final String name;

		Axis(String name)
		{
			this.name = name;
		}

		public boolean isVertical()
		{
			return this == Y;
		}

		public boolean isHorizontal()
		{
			return this != Y;
		}

		public int choose(int x, int y, int z)
		{
			return this == X ? x : this == Y ? y : z;
		}

		public double choose(double x, double y, double z)
		{
			return this == X ? x : this == Y ? y : z;
		}

		public String getName()
		{
			return this.name;
		}

		@Override
		public String getSerializedName()
		{
			return this.name;
		}

		@Override
		public String toString()
		{
			return this.name;
		}
	}

	public enum AxisDirection
	{
		POSITIVE(1),
		NEGATIVE(-1);

		private final int step;

		AxisDirection(int step)
		{
			this.step = step;
		}

		public int getStep()
		{
			return this.step;
		}

		public AxisDirection opposite()
		{
			return this == POSITIVE ? NEGATIVE : POSITIVE;
		}
	}
}
