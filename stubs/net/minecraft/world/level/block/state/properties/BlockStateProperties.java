// Stand-in for Minecraft's BlockStateProperties (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties
{
	public static final DirectionProperty FACING = DirectionProperty.create("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
	public static final DirectionProperty HORIZONTAL_FACING = DirectionProperty.create("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
	public static final EnumProperty<Direction.Axis> AXIS = EnumProperty.create("axis", Direction.Axis.class);
	/** Fill level of a water cauldron, 1 to 3. */
	public static final IntegerProperty LEVEL_CAULDRON = IntegerProperty.create("level", 1, 3);
}
