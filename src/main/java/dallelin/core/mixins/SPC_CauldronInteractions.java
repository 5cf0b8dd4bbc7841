/*
 * Intercepts item use on cauldrons so that items implementing IRGB16_Item are washed in water
 * cauldrons through EventHandler.RGB16WASH instead of the cauldron's own interaction table. The
 * hook runs at the start of useItemOn. When it applies, it returns that interaction's result and
 * skips the vanilla lookup.
 */
package dallelin.core.mixins;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import dallelin.core.common.rgb16.IRGB16_Item;
import dallelin.core.self.EventHandler;

@Mixin(AbstractCauldronBlock.class)
public class SPC_CauldronInteractions
{
	@Final
	@Shadow
	protected CauldronInteraction.InteractionMap interactions;

	@Inject(method = "useItemOn", at = @At("HEAD"), cancellable = true)
	private void shetiphiancore_useItemOn(ItemStack stack, BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit, CallbackInfoReturnable<ItemInteractionResult> cbi)
	{
		// An identity comparison against the shared water interaction map limits this to
		// water-filled cauldrons. Other cauldron kinds keep their vanilla behavior.
		if (interactions == CauldronInteraction.WATER)
		{
			Item i = stack.getItem();

			// The item decides per stack whether dye washing applies. If it returns false, the
			// vanilla handling proceeds.
			if (i instanceof IRGB16_Item && ((IRGB16_Item) i).enableDyeRecipe(stack))
			{
				cbi.setReturnValue(EventHandler.RGB16WASH.interact(state, world, pos, player, hand, stack));
				cbi.cancel();
			}
		}
	}
}
