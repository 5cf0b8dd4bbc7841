// Stand-in for Minecraft's PickaxeItem (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class PickaxeItem extends DiggerItem
{
	public PickaxeItem(Tier tier, Item.Properties properties)
	{
		super(tier, TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("minecraft", "mineable/pickaxe")), properties);
	}
}
