// Stand-in for Minecraft's ItemPropertyFunction (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.item;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/**
 * A number an item model's overrides choose by (e.g. how far a bow is pulled).
 */
public interface ItemPropertyFunction
{
	float call(ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed);
}
