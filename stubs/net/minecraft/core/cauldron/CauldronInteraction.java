// Stand-in for Minecraft's CauldronInteraction (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core.cauldron;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * What using an item on a cauldron does. Each kind of cauldron has its own map from item to
 * interaction; an item without an entry passes to the default block interaction.
 */
@FunctionalInterface
public interface CauldronInteraction
{
	/** Every map made by newInteractionMap, by name. */
	Map<String, CauldronInteraction.InteractionMap> INTERACTIONS = new LinkedHashMap<>();
	/** Passes to the default block interaction. */
	CauldronInteraction PASS = (state, level, pos, player, hand, stack) -> ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
	CauldronInteraction.InteractionMap EMPTY = newInteractionMap("empty");
	CauldronInteraction.InteractionMap WATER = newInteractionMap("water");
	CauldronInteraction.InteractionMap LAVA = newInteractionMap("lava");
	CauldronInteraction.InteractionMap POWDER_SNOW = newInteractionMap("powder_snow");

	static CauldronInteraction.InteractionMap newInteractionMap(String name)
	{
		CauldronInteraction.InteractionMap map = new CauldronInteraction.InteractionMap(name, new HashMap<>());
		INTERACTIONS.put(name, map);
		return map;
	}

	ItemInteractionResult interact(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack);

	/** A named, mutable map from item to interaction. */
	record InteractionMap(String name, Map<Item, CauldronInteraction> map)
	{
		/** The interaction for an item; PASS when it has none. */
		public CauldronInteraction get(Item item)
		{
			return this.map.getOrDefault(item, PASS);
		}
	}
}
