// Stand-in for Minecraft's ScaffoldingBlock (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ScaffoldingBlock extends Block
{
	protected static final VoxelShape SHAPE = Shapes.or(
		Block.box(0.0D, 14.0D, 0.0D, 16.0D, 16.0D, 16.0D),
		Block.box(0.0D, 0.0D, 0.0D, 2.0D, 16.0D, 2.0D),
		Block.box(14.0D, 0.0D, 0.0D, 16.0D, 16.0D, 2.0D),
		Block.box(0.0D, 0.0D, 14.0D, 2.0D, 16.0D, 16.0D),
		Block.box(14.0D, 0.0D, 14.0D, 16.0D, 16.0D, 16.0D));

	public ScaffoldingBlock(BlockBehaviour.Properties properties)
	{
		super(properties);
	}

	/**
	 * Ignores context: Minecraft returns a full cube to players holding scaffolding.
	 */
	@Override
	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
	{
		return SHAPE;
	}
}
