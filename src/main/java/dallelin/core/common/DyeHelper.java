/*
 * Maps items to vanilla dye colors through common c:dyes tags. getDyeColor tests the item against
 * one tag per color and caches the outcome by registry id, either as a color or as a known
 * non-dye. isDye consults those caches and otherwise tests the single tag covering all dyes. Stack
 * and item overloads return an empty name, null or false for empty stacks and null items.
 */
package dallelin.core.common;

import java.util.HashMap;
import java.util.HashSet;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class DyeHelper
{
	/**
	 * The same sixteen color names in two orders, white first and black first; the second is the
	 * first reversed.
	 */
	public static final String[] NAMES_WB = { "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black" };
	public static final String[] NAMES_BW = { "black", "red", "green", "brown", "blue", "purple", "cyan", "light_gray", "gray", "pink", "lime", "yellow", "light_blue", "magenta", "orange", "white" };

	public static final String PREFIX = "c:dyes/";

	/**
	 * Tag keys by color name plus "all", built once by generate.
	 */
	private static final HashMap<String, TagKey<Item>> TAGS = new HashMap<>();
	private static final HashMap<String, DyeColor> DYES = new HashMap<>();
	/**
	 * Ids already found to match no color tag, so repeated misses skip the tag scan.
	 */
	private static final HashSet<String> NON_DYES = new HashSet<>();

	public static String getDyeName(ItemStack stack)
	{
		return stack.isEmpty() ? "" : getDyeName(stack.getItem());
	}

	public static String getDyeName(Item item)
	{
		if (item != null)
		{
			DyeColor dyeColor = getDyeColor(item);
			return dyeColor == null ? "" : dyeColor.getName();
		}
		return "";
	}

	public static DyeColor getDyeColor(ItemStack stack)
	{
		return stack.isEmpty() ? null : getDyeColor(stack.getItem());
	}

	public static DyeColor getDyeColor(Item item)
	{
		if (item == null) return null;
		else
		{
			ResourceLocation entry = BuiltInRegistries.ITEM.getKey(item);
			if (entry == null) return null;
			else
			{
				String id = entry.toString();
				if (DYES.containsKey(id)) return DYES.get(id);
				else if (NON_DYES.contains(id)) return null;
				else
				{
					if (TAGS.isEmpty()) generate();

					for (DyeColor dyeColor : DyeColor.values())
					{
						String dyeName = dyeColor.getName();
						// Colors are tried in DyeColor.values() order and the first tag containing
						// the item wins; generate keys TAGS by the same getName(), e.g. "red" to
						// c:dyes/red.
						if (TagHelper.ITEMS.isInTag(item, TAGS.get(dyeName)))
						{
							DYES.put(id, dyeColor);
							return dyeColor;
						}
					}

					NON_DYES.add(id);
					return null;
				}
			}
		}
	}

	public static boolean isDye(ItemStack stack)
	{
		return !stack.isEmpty() && isDye(stack.getItem());
	}

	public static boolean isDye(Item item)
	{
		if (item == null) return false;
		else
		{
			ResourceLocation entry = BuiltInRegistries.ITEM.getKey(item);
			if (entry == null) return false;
			else
			{
				String id = entry.toString();
				if (DYES.containsKey(id)) return true;
				else if (NON_DYES.contains(id)) return false;
				else
				{
					if (TAGS.isEmpty()) generate();
					// This result is not cached, and an item in c:dyes but in no per-color tag
					// counts as a dye here while getDyeColor returns null.
					return TagHelper.ITEMS.isInTag(item, TAGS.get("all"));
				}
			}
		}
	}

	private static void generate()
	{
		TAGS.put("all", TagHelper.ITEMS.getTagKey("c:dyes"));
		for (DyeColor dyeColor : DyeColor.values())
		{
			TAGS.put(dyeColor.getName(), TagHelper.ITEMS.getTagKey(PREFIX + dyeColor.getName()));
		}
	}
}
