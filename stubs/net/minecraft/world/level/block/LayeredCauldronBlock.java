// Stand-in for Minecraft's LayeredCauldronBlock (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A cauldron filled 1 to 3 levels deep (water, powder snow).
 */
public class LayeredCauldronBlock extends AbstractCauldronBlock
{
	public static final int MIN_FILL_LEVEL = 1;
	public static final int MAX_FILL_LEVEL = 3;
	public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_CAULDRON;

	public LayeredCauldronBlock(BlockBehaviour.Properties properties, CauldronInteraction.InteractionMap interactions)
	{
		super(properties, interactions);
		this.registerDefaultState(this.stateDefinition.any().setValue(LEVEL, MIN_FILL_LEVEL));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)
	{
		builder.add(LEVEL);
	}

	/** One level less; the last level leaves an empty cauldron. */
	public static void lowerFillLevel(BlockState state, Level level, BlockPos pos)
	{
		int fill = state.getValue(LEVEL) - 1;
		BlockState lowered = fill < MIN_FILL_LEVEL ? Blocks.CAULDRON.defaultBlockState() : state.setValue(LEVEL, fill);
		level.setBlock(pos, lowered, Block.UPDATE_ALL);
	}
}
