// Stand-in for Minecraft's ItemProperties (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/**
 * The item properties registered per item (and those every item has).
 */
public class ItemProperties
{
	private static final Map<ResourceLocation, ItemPropertyFunction> GENERIC_PROPERTIES = new HashMap<>();
	private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

	public static ItemPropertyFunction registerGeneric(ResourceLocation name, ItemPropertyFunction property)
	{
		GENERIC_PROPERTIES.put(name, property);
		return property;
	}

	public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property)
	{
		PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, property);
	}

	/** The item's own property of that name, else the generic one, else null. */
	@Nullable
	public static ItemPropertyFunction getProperty(ItemStack stack, ResourceLocation name)
	{
		Map<ResourceLocation, ItemPropertyFunction> properties = PROPERTIES.get(stack.getItem());
		ItemPropertyFunction property = properties == null ? null : properties.get(name);
		return property != null ? property : GENERIC_PROPERTIES.get(name);
	}
}
