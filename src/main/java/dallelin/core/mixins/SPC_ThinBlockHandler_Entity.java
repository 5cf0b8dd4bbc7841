/*
 * When the thin-block option is on, living entities find the block under them through getOnPos
 * with a small downward offset instead of the legacy lookup. Other entities keep the vanilla
 * behavior.
 */
package dallelin.core.mixins;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import dallelin.core.self.Configs;

@Mixin(Entity.class)
public abstract class SPC_ThinBlockHandler_Entity
{
	@Shadow
	protected abstract BlockPos getOnPos(float offset);

	@Inject(method = "getOnPosLegacy", at = @At("HEAD"), cancellable = true)
	private void shetiphiancore_getOnPosLegacy(CallbackInfoReturnable<BlockPos> callback)
	{
		if (Configs.CORE_EDITS.enableThinBlockHandler.get() && ((Object) this instanceof LivingEntity))
		{
			// The offset is 1.5/16 of a block. Feet at y=64.05 minus 0.09375 give 63.956, which
			// floors to block row 63.
			callback.setReturnValue(getOnPos(0.09375F));
			callback.cancel();
		}
	}
}
