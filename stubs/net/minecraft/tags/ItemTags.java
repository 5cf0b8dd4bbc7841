// Stand-in for Minecraft's ItemTags (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags
{
	public static final TagKey<Item> AXES = bind("axes");
	public static final TagKey<Item> HOES = bind("hoes");
	public static final TagKey<Item> PICKAXES = bind("pickaxes");
	public static final TagKey<Item> SHOVELS = bind("shovels");
	public static final TagKey<Item> SWORDS = bind("swords");

	private ItemTags()
	{
	}

	private static TagKey<Item> bind(String name)
	{
		return TagKey.create(Registries.ITEM, ResourceLocation.parse(name));
	}
}
