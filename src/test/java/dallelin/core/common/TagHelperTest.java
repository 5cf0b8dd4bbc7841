/*
 * Binds item tags by hand, then checks dye colour lookup, tag matching in its ANY and ALL modes,
 * and tool type checks against those tags.
 */
package dallelin.core.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import dallelin.core.common.TagHelper.Check;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

class TagHelperTest
{
	@Test
	void dyesTagsAndTools()
	{
		// bound as a data pack would; red_dye also sits in a later colour tag
		BuiltInRegistries.ITEM.bindTag(TagHelper.ITEMS.getTagKey("c:dyes"), List.of(Items.RED_DYE));
		BuiltInRegistries.ITEM.bindTag(TagHelper.ITEMS.getTagKey("c:dyes/red"), List.of(Items.RED_DYE));
		BuiltInRegistries.ITEM.bindTag(TagHelper.ITEMS.getTagKey("c:dyes/black"), List.of(Items.RED_DYE));
		BuiltInRegistries.ITEM.bindTag(TagHelper.ITEMS.getTagKey("c:tools/hammer"), List.of(Items.STICK));
		// The expected RED shows that the red tag wins, even though red dye also sits in the black
		// tag.
		assertEquals(DyeColor.RED, DyeHelper.getDyeColor(new ItemStack(Items.RED_DYE)));
		assertTrue(DyeHelper.isDye(new ItemStack(Items.RED_DYE)));
		assertEquals("", DyeHelper.getDyeName(new ItemStack(Items.STONE)));
		BuiltInRegistries.ITEM.bindTag(TagHelper.ITEMS.getTagKey("c:dyes/white"), List.of(Items.STONE));
		// Stone sits in the white tag but not in c:dyes, and the expected null shows that a colour
		// tag alone does not make an item a dye.
		assertNull(DyeHelper.getDyeColor(Items.STONE));

		ItemStack dye = new ItemStack(Items.RED_DYE);
		// Only the second name can match, and it does despite its capitals, so tag names are
		// compared without regard to case.
		assertTrue(TagHelper.isInTag(dye, Check.ANY, "c:nope", "C:Dyes/Red"));
		// ALL fails as soon as any named tag does not hold the item.
		assertFalse(TagHelper.isInTag(dye, Check.ALL, "c:dyes", "c:nope"));
		// ALL still holds with an empty name and a block tag key in the list, so those entries are
		// passed over rather than counted as misses.
		assertTrue(TagHelper.isInTag(dye, Check.ALL, "c:dyes", "", TagHelper.BLOCKS.getTagKey("c:nope")));
		// A block state is checked as well; c:dyes was bound only for items, so stone does not
		// match.
		assertFalse(TagHelper.isInTag(Blocks.STONE.defaultBlockState(), Check.ANY, "c:dyes"));

		assertTrue(ToolHelper.isSword(new ItemStack(Items.IRON_SWORD)));
		// The stick counts as a hammer only because it was bound into c:tools/hammer above.
		assertTrue(ToolHelper.isHammer(new ItemStack(Items.STICK)));
		assertFalse(ToolHelper.isAxe(new ItemStack(Items.STICK)));
	}
}
