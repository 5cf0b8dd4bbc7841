/*
 * Checks that both tooltip items add their single text line only when FMLEnvironment.dist reports
 * a physical client, by switching that shared static field to a dedicated server and back.
 */
package dallelin.core.common.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;

import org.junit.jupiter.api.Test;

class ItemWithTooltipTest
{
	/**
	 * Counts the lines one hover call appends to an empty list, so the result is exactly what that
	 * item's appendHoverText added.
	 */
	static int lines(Item item)
	{
		List<Component> tooltip = new ArrayList<>();
		item.appendHoverText(null, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
		return tooltip.size();
	}

	@Test
	void addsTheLineOnAPhysicalClientAndNoneOnAServer()
	{
		// The run has to start on the client side, or the first two checks would not cover the
		// client path at all.
		assertEquals(Dist.CLIENT, FMLEnvironment.dist);
		assertEquals(1, lines(new ItemWithTooltip(new Item.Properties(), "tip")));
		assertEquals(1, lines(new BlockItemWithTooltip(Blocks.STONE, new Item.Properties(), "tip")));
		try
		{
			FMLEnvironment.dist = Dist.DEDICATED_SERVER;
			assertEquals(0, lines(new ItemWithTooltip(new Item.Properties(), "tip")));
			assertEquals(0, lines(new BlockItemWithTooltip(Blocks.STONE, new Item.Properties(), "tip")));
		}
		finally
		{
			// Restores the client side even when an assertion fails, because dist is static and
			// other tests read it.
			FMLEnvironment.dist = Dist.CLIENT;
		}
	}
}
