// Stand-in for Minecraft's AxeItem (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;

public class AxeItem extends DiggerItem
{
	/**
	 * Only oak logs strip here; Minecraft's table covers every log and wood type.
	 */
	public static final Map<Block, Block> STRIPPABLES = new HashMap<>(Map.of(Blocks.OAK_LOG, Blocks.STRIPPED_OAK_LOG));

	public AxeItem(Tier tier, Item.Properties properties)
	{
		super(tier, null, properties);
	}

	public static BlockState getAxeStrippingState(BlockState state)
	{
		Block stripped = STRIPPABLES.get(state.getBlock());
		return stripped == null ? null : stripped.defaultBlockState().setValue(RotatedPillarBlock.AXIS, state.getValue(RotatedPillarBlock.AXIS));
	}
}
