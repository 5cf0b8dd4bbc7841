/*
 * Maps each Direction to a same-named constant, with ANY standing for no direction.
 */
package dallelin.core.common.inventory;

import net.minecraft.core.Direction;

import org.jetbrains.annotations.Nullable;

public enum AccessSide
{
	ANY(null),
	DOWN(Direction.DOWN),
	UP(Direction.UP),
	NORTH(Direction.NORTH),
	SOUTH(Direction.SOUTH),
	WEST(Direction.WEST),
	EAST(Direction.EAST);

	private final Direction direction;

	AccessSide(@Nullable Direction direction)
	{
		this.direction = direction;
	}

	public Direction getDirection()
	{
		return this.direction;
	}

	public static AccessSide from(final @Nullable Direction side)
	{
		return switch(side)
		{
			// A null side gives ANY, whose getDirection returns null; each real direction maps to
			// its namesake.
			case null -> ANY;

			case DOWN -> DOWN;

			case UP -> UP;

			case NORTH -> NORTH;

			case SOUTH -> SOUTH;

			case WEST -> WEST;

			case EAST -> EAST;
		};
	}
}
