// Stand-in for Minecraft's AxeItem (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;

public class AxeItem extends DiggerItem
{
	/** Host-only: each strippable block and the block it strips to (mutable, so tests may add more). */
	public static final Map<Block, Block> STRIPPABLES = new HashMap<>(Map.of(Blocks.OAK_LOG, Blocks.STRIPPED_OAK_LOG));

	public AxeItem(Tier tier, Item.Properties properties)
	{
		super(tier, TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("minecraft", "mineable/axe")), properties);
	}

	/** The stripped form of the state (its axis kept), null when the block cannot be stripped. */
	public static BlockState getAxeStrippingState(BlockState state)
	{
		Block stripped = STRIPPABLES.get(state.getBlock());

		if (stripped == null)
			return null;

		BlockState result = stripped.defaultBlockState();

		if (state.hasProperty(RotatedPillarBlock.AXIS) && result.hasProperty(RotatedPillarBlock.AXIS))
			result = result.setValue(RotatedPillarBlock.AXIS, state.getValue(RotatedPillarBlock.AXIS));

		return result;
	}
}
