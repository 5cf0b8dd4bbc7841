// Stand-in for Minecraft's Rotation (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

/**
 * A turn about the vertical axis.
 */
public enum Rotation
{
	NONE,
	CLOCKWISE_90,
	CLOCKWISE_180,
	COUNTERCLOCKWISE_90;

	/** The direction after this turn; up and down stay as they are. */
	public Direction rotate(Direction direction)
	{
		if (direction.getAxis() == Direction.Axis.Y) return direction;
		return switch (this)
		{
			case NONE -> direction;
			case CLOCKWISE_90 -> direction.getClockWise();
			case CLOCKWISE_180 -> direction.getOpposite();
			case COUNTERCLOCKWISE_90 -> direction.getCounterClockWise();
		};
	}

	/** This turn followed by another. */
	public Rotation getRotated(Rotation other)
	{
		return values()[(this.ordinal() + other.ordinal()) % 4];
	}
}
