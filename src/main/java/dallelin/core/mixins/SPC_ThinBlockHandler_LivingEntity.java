/*
 * With the thin-block option on, the y used to pick the block for a fall sound is replaced by the
 * entity's y minus 0.09375, floored. Example: y=64.05 gives row 63.
 */
package dallelin.core.mixins;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import dallelin.core.self.Configs;

@Mixin(LivingEntity.class)
public class SPC_ThinBlockHandler_LivingEntity
{
	/**
	 * The target is the int local assigned right after the third Mth.floor call.
	 */
	@ModifyVariable(method = "playBlockFallSound", at = @At(value = "INVOKE_ASSIGN", target = "Lnet/minecraft/util/Mth;floor" + "(D)I", ordinal = 2), ordinal = 1)
	private int shetiphiancore_playBlockFallSound(int y)
	{
		return Configs.CORE_EDITS.enableThinBlockHandler.get() ? Mth.floor(((LivingEntity) ((Object) this)).getY() - 0.09375D) : y;
	}
}
