// Stand-in for Minecraft's Items (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public class Items
{
	/**
	 * AIR here is a plain Item bound to no block, whereas Minecraft registers it as the item form
	 * of Blocks.AIR.
	 */
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	public static final Item STONE = register("stone", new BlockItem(Blocks.STONE, new Item.Properties()));
	public static final Item OAK_LOG = register("oak_log", new BlockItem(Blocks.OAK_LOG, new Item.Properties()));
	public static final Item STICK = register("stick", new Item(new Item.Properties()));
	public static final Item IRON_SWORD = register("iron_sword", new SwordItem(Tiers.IRON, new Item.Properties()));
	public static final Item RED_DYE = register("red_dye", new Item(new Item.Properties()));

	private static Item register(String name, Item item)
	{
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse(name), item);
	}
}
