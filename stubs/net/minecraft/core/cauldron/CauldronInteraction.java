// Stand-in for Minecraft's CauldronInteraction (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core.cauldron;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface CauldronInteraction
{
	/**
	 * Both maps start empty here. Minecraft fills them with its bucket and bottle interactions.
	 */
	CauldronInteraction.InteractionMap EMPTY = new CauldronInteraction.InteractionMap(new HashMap<>());
	CauldronInteraction.InteractionMap WATER = new CauldronInteraction.InteractionMap(new HashMap<>());

	ItemInteractionResult interact(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack);

	record InteractionMap(Map<Item, CauldronInteraction> map)
	{
		public CauldronInteraction get(Item item)
		{
			return this.map.getOrDefault(item, (state, level, pos, player, hand, stack) -> ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION);
		}
	}
}
