// Stand-in for Minecraft's LayeredCauldronBlock (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LayeredCauldronBlock extends AbstractCauldronBlock
{
	public static final IntegerProperty LEVEL = IntegerProperty.create("level", 1, 3);

	public LayeredCauldronBlock(BlockBehaviour.Properties properties, CauldronInteraction.InteractionMap interactions)
	{
		super(properties, interactions);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)
	{
		builder.add(LEVEL);
	}

	/**
	 * Unlike Minecraft, no block-change game event is sent after the cauldron level drops.
	 */
	public static void lowerFillLevel(BlockState state, Level level, BlockPos pos)
	{
		int fill = state.getValue(LEVEL) - 1;
		level.setBlock(pos, fill == 0 ? Blocks.CAULDRON.defaultBlockState() : state.setValue(LEVEL, fill), Block.UPDATE_ALL);
	}
}
