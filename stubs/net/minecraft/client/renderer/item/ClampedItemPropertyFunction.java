// Stand-in for Minecraft's ClampedItemPropertyFunction (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.item;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface ClampedItemPropertyFunction extends ItemPropertyFunction
{
	@Override
	default float call(ItemStack stack, ClientLevel level, LivingEntity entity, int seed)
	{
		return Math.max(0F, Math.min(1F, this.unclampedCall(stack, level, entity, seed)));
	}

	float unclampedCall(ItemStack stack, ClientLevel level, LivingEntity entity, int seed);
}
