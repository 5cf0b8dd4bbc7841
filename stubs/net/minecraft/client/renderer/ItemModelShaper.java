// Stand-in for Minecraft's ItemModelShaper (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemModelShaper
{
	private final Map<Item, BakedModel> models = new HashMap<>();
	private final BakedModel missingModel;

	public ItemModelShaper(BakedModel missingModel)
	{
		this.missingModel = missingModel;
	}

	public void register(Item item, BakedModel model)
	{
		this.models.put(item, model);
	}

	public BakedModel getItemModel(ItemStack stack)
	{
		return this.models.getOrDefault(stack.getItem(), this.missingModel);
	}
}
