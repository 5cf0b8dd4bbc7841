// Stand-in for Minecraft's ItemModelShaper (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * The baked model of each item; items without one get the missing model.
 */
public class ItemModelShaper
{
	private final Map<Item, BakedModel> models = new HashMap<>();
	private final BakedModel missingModel;

	/** Host-only. */
	public ItemModelShaper(BakedModel missingModel)
	{
		this.missingModel = missingModel;
	}

	/** Host-only: gives an item its model. */
	public void register(Item item, BakedModel model)
	{
		this.models.put(item, model);
	}

	public BakedModel getItemModel(Item item)
	{
		return this.models.getOrDefault(item, this.missingModel);
	}

	public BakedModel getItemModel(ItemStack stack)
	{
		return this.getItemModel(stack.getItem());
	}
}
