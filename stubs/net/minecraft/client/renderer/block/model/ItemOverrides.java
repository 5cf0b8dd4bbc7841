// Stand-in for Minecraft's ItemOverrides (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/**
 * Picks the model an item stack is drawn with; EMPTY always keeps the given model.
 */
public class ItemOverrides
{
	public static final ItemOverrides EMPTY = new ItemOverrides();

	protected ItemOverrides()
	{
	}

	@Nullable
	public BakedModel resolve(BakedModel model, ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed)
	{
		return model;
	}
}
