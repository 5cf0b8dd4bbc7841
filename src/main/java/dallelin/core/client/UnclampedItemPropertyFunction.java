/*
 * Item property function meant to pass its value through without clamping. It redeclares call as
 * abstract, so implementations return their value directly instead of inheriting
 * ClampedItemPropertyFunction's call. wrap turns any ItemPropertyFunction into this form.
 */
package dallelin.core.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public interface UnclampedItemPropertyFunction extends ClampedItemPropertyFunction
{
	@Override
	public float call(ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed);

	public static UnclampedItemPropertyFunction wrap(ItemPropertyFunction function)
	{
		// A function that is already unclamped is returned as is, so wrapping never nests.
		if (function instanceof UnclampedItemPropertyFunction)
			return (UnclampedItemPropertyFunction)function;

		return new UnclampedItemPropertyFunction()
		{
			@Override
			public float call(ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed)
			{
				// A clamped source is read through unclampedCall so its own clamping is skipped;
				// any other function is called directly.
				return function instanceof ClampedItemPropertyFunction cpf ? cpf.unclampedCall(stack, level, entity, seed) : function.call(stack, level, entity, seed);
			}

			@Override
			public float unclampedCall(ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed)
			{
				// Both entry points return the same value.
				return call(stack, level, entity, seed);
			}
		};
	}
}
