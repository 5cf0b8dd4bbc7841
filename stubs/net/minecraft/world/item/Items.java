// Stand-in for Minecraft's Items (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * The vanilla items the stand-in offers, registered into BuiltInRegistries.ITEM when this class
 * loads (minecraft:air first); each block of Blocks but the cauldrons with content gets its item.
 */
public class Items
{
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	public static final Item STONE = registerBlock(Blocks.STONE);
	public static final Item DIRT = registerBlock(Blocks.DIRT);
	public static final Item GLASS = registerBlock(Blocks.GLASS);
	public static final Item GLOWSTONE = registerBlock(Blocks.GLOWSTONE);
	public static final Item OAK_LOG = registerBlock(Blocks.OAK_LOG);
	public static final Item STRIPPED_OAK_LOG = registerBlock(Blocks.STRIPPED_OAK_LOG);
	public static final Item WHITE_CARPET = registerBlock(Blocks.WHITE_CARPET);
	public static final Item SCAFFOLDING = registerBlock(Blocks.SCAFFOLDING);
	public static final Item CAULDRON = registerBlock(Blocks.CAULDRON);
	public static final Item STICK = register("stick", new Item(new Item.Properties()));
	public static final Item DIAMOND = register("diamond", new Item(new Item.Properties()));
	public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));
	public static final Item ENDER_PEARL = register("ender_pearl", new Item(new Item.Properties().stacksTo(16)));
	public static final Item WOODEN_AXE = register("wooden_axe", new AxeItem(Tiers.WOOD, new Item.Properties()));
	public static final Item IRON_SWORD = register("iron_sword", new SwordItem(Tiers.IRON, new Item.Properties()));
	public static final Item IRON_SHOVEL = register("iron_shovel", new ShovelItem(Tiers.IRON, new Item.Properties()));
	public static final Item IRON_PICKAXE = register("iron_pickaxe", new PickaxeItem(Tiers.IRON, new Item.Properties()));
	public static final Item IRON_AXE = register("iron_axe", new AxeItem(Tiers.IRON, new Item.Properties()));
	public static final Item IRON_HOE = register("iron_hoe", new HoeItem(Tiers.IRON, new Item.Properties()));
	public static final Item DIAMOND_SWORD = register("diamond_sword", new SwordItem(Tiers.DIAMOND, new Item.Properties()));
	public static final Item SHEARS = register("shears", new ShearsItem(new Item.Properties().durability(238)));
	public static final Item WHITE_DYE = register("white_dye", new Item(new Item.Properties()));
	public static final Item ORANGE_DYE = register("orange_dye", new Item(new Item.Properties()));
	public static final Item MAGENTA_DYE = register("magenta_dye", new Item(new Item.Properties()));
	public static final Item LIGHT_BLUE_DYE = register("light_blue_dye", new Item(new Item.Properties()));
	public static final Item YELLOW_DYE = register("yellow_dye", new Item(new Item.Properties()));
	public static final Item LIME_DYE = register("lime_dye", new Item(new Item.Properties()));
	public static final Item PINK_DYE = register("pink_dye", new Item(new Item.Properties()));
	public static final Item GRAY_DYE = register("gray_dye", new Item(new Item.Properties()));
	public static final Item LIGHT_GRAY_DYE = register("light_gray_dye", new Item(new Item.Properties()));
	public static final Item CYAN_DYE = register("cyan_dye", new Item(new Item.Properties()));
	public static final Item PURPLE_DYE = register("purple_dye", new Item(new Item.Properties()));
	public static final Item BLUE_DYE = register("blue_dye", new Item(new Item.Properties()));
	public static final Item BROWN_DYE = register("brown_dye", new Item(new Item.Properties()));
	public static final Item GREEN_DYE = register("green_dye", new Item(new Item.Properties()));
	public static final Item RED_DYE = register("red_dye", new Item(new Item.Properties()));
	public static final Item BLACK_DYE = register("black_dye", new Item(new Item.Properties()));

	private static Item register(String name, Item item)
	{
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.fromNamespaceAndPath("minecraft", name), item);
	}

	/** The block's item, under the block's id. */
	private static Item registerBlock(Block block)
	{
		return Registry.register(BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK.getKey(block), new BlockItem(block, new Item.Properties()));
	}
}
