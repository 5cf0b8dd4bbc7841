/*
 * Lets blocks implementing IExtendedAwarenessBlock draw their own break and hit particles on the
 * client. Both hooks run at the start of ParticleEngine's destroy and crack methods and ray-trace
 * from the local player. Only when that trace hits the same block position do they hand the state,
 * level, position, hit and engine to the block. If the block's method returns true, the vanilla
 * particles are cancelled; otherwise they spawn as usual.
 */
package dallelin.core.mixins;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import dallelin.core.common.Helpers;
import dallelin.core.common.block.IExtendedAwarenessBlock;

@Mixin(ParticleEngine.class)
public class SPC_Hook_AddParticlesClient
{
	@Shadow
	protected ClientLevel level;

	@Inject(method = "destroy", at = @At("HEAD"), cancellable = true)
	private void shetiphiancore_destroy(BlockPos pos, BlockState state, CallbackInfo ci)
	{
		if (state.getBlock() instanceof IExtendedAwarenessBlock)
		{
			IExtendedAwarenessBlock block = (IExtendedAwarenessBlock) state.getBlock();
			// The hit face and point come from a fresh trace of what the local player is looking
			// at, because destroy itself receives only a position and a state.
			HitResult mop = Helpers.getMovingObjectPosition(level, Minecraft.getInstance().player, false, 0D);

			if (mop instanceof BlockHitResult)
			{
				BlockHitResult hit = (BlockHitResult) mop;

				// A block other than the one being looked at, such as one broken elsewhere, falls
				// through to the vanilla particles.
				if (hit.getBlockPos().equals(pos))
				{
					if (block.addDestroyParticles(state, level, pos, hit, (ParticleEngine) ((Object) this)))
					{
						ci.cancel();
					}
				}
			}
		}
	}

	@Inject(method = "crack", at = @At("HEAD"), cancellable = true)
	private void shetiphiancore_crack(BlockPos pos, Direction side, CallbackInfo ci)
	{
		// crack receives no block state, so it is read from the level at that position.
		BlockState state = level.getBlockState(pos);

		if (state.getBlock() instanceof IExtendedAwarenessBlock)
		{
			IExtendedAwarenessBlock block = (IExtendedAwarenessBlock) state.getBlock();
			HitResult mop = Helpers.getMovingObjectPosition(level, Minecraft.getInstance().player, false, 0D);

			if (mop instanceof BlockHitResult)
			{
				BlockHitResult hit = (BlockHitResult) mop;

				if (hit.getBlockPos().equals(pos))
				{
					if (block.addHitParticles(state, level, pos, hit, (ParticleEngine) ((Object) this)))
					{
						ci.cancel();
					}
				}
			}
		}
	}
}
