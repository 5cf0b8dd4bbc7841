/*
 * Classifies item stacks by tool kind. Each check rejects null or empty stacks. Most then accept
 * either the matching item class or membership in a tag: vanilla item tags for axes, hoes,
 * pickaxes, shovels and swords, and "c:" tags for shears, hammers and wrenches. Hammers are
 * recognised by tag alone. The tag keys are built once at class load through the TagHelper caches,
 * and the two block tags for hammer- and wrench-mineable blocks are exposed for use elsewhere.
 */
package dallelin.core.common;

import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Block;

import dallelin.core.common.item.ItemWrench;

public class ToolHelper
{
	/** Item tag for shears */
	private static final TagKey<Item> SHEARS = TagHelper.ITEMS.getTagKey("c:tools/shears");
	/**
	 * Resolved through TagHelper.ITEMS, so repeated lookups of this id reuse the same key.
	 */
	private static final TagKey<Item> HAMMER = TagHelper.ITEMS.getTagKey("c:tools/hammer");
	private static final TagKey<Item> WRENCH = TagHelper.ITEMS.getTagKey("c:tools/wrench");

	public static final TagKey<Block> MINEABLE_WITH_HAMMER = TagHelper.BLOCKS.getTagKey("c:mineable/hammer");
	public static final TagKey<Block> MINEABLE_WITH_WRENCH = TagHelper.BLOCKS.getTagKey("c:mineable/wrench");

	public static boolean isAxe(ItemStack stack)
	{
		// The class test runs first and the tag is consulted only when it fails, so an axe that
		// does not extend AxeItem still counts if it is in ItemTags.AXES.
		return stack != null && !stack.isEmpty() && (stack.getItem() instanceof AxeItem || TagHelper.isInTag(stack, ItemTags.AXES));
	}

	public static boolean isHoe(ItemStack stack)
	{
		return stack != null && !stack.isEmpty() && (stack.getItem() instanceof HoeItem || TagHelper.isInTag(stack, ItemTags.HOES));
	}

	public static boolean isPickaxe(ItemStack stack)
	{
		return stack != null && !stack.isEmpty() && (stack.getItem() instanceof PickaxeItem || TagHelper.isInTag(stack, ItemTags.PICKAXES));
	}

	public static boolean isShears(ItemStack stack)
	{
		// Shears use the "c:tools/shears" tag rather than a vanilla item tag.
		return stack != null && !stack.isEmpty() && (stack.getItem() instanceof ShearsItem || TagHelper.isInTag(stack, SHEARS));
	}

	public static boolean isShovel(ItemStack stack)
	{
		return stack != null && !stack.isEmpty() && (stack.getItem() instanceof ShovelItem || TagHelper.isInTag(stack, ItemTags.SHOVELS));
	}

	public static boolean isSword(ItemStack stack)
	{
		return stack != null && !stack.isEmpty() && (stack.getItem() instanceof SwordItem || TagHelper.isInTag(stack, ItemTags.SWORDS));
	}

	public static boolean isHammer(ItemStack stack)
	{
		// No item class applies here, so only items in the hammer tag count.
		return stack != null && !stack.isEmpty() && TagHelper.isInTag(stack, HAMMER);
	}

	public static boolean isWrench(ItemStack stack)
	{
		// Items of the ItemWrench class count directly; others must be in the wrench tag.
		return stack != null && !stack.isEmpty() && (stack.getItem() instanceof ItemWrench || TagHelper.isInTag(stack, WRENCH));
	}
}
