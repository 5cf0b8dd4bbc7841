/*
 * When the config flag is on, makes carpet that sits directly on scaffolding lose its collision,
 * so an entity that is descending or moving upward passes through it. Otherwise the vanilla shape
 * is computed. The hook runs at the start of BlockBehaviour's collision-shape lookup and cancels
 * it with an empty shape when it applies.
 */
package dallelin.core.mixins;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.ScaffoldingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import dallelin.core.self.Configs;

@Mixin(BlockBehaviour.class)
public class SPC_CarpetPassthrough
{
	@Inject(method = "getCollisionShape", at = @At("HEAD"), cancellable = true)
	private void shetiphiancore_getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx, CallbackInfoReturnable<VoxelShape> cbi)
	{
		// All three checks must hold: the block is a carpet, the feature flag is enabled, and the
		// block directly below is scaffolding.
		if (state.getBlock() instanceof CarpetBlock && Configs.CORE_EDITS.enableCarpetPassthrough.get()
			&& world.getBlockState(pos.below()).getBlock() instanceof ScaffoldingBlock)
		{
			if (ctx.isDescending())
			{
				cbi.setReturnValue(Shapes.empty());
				cbi.cancel();
			}

			if (ctx instanceof EntityCollisionContext)
			{
				Entity e = ((EntityCollisionContext) ctx).getEntity();

				// Any positive vertical velocity counts, e.g. a y motion of 0.1, so an entity
				// rising from beneath passes up through the carpet. With a null entity or zero or
				// negative motion, the normal shape stays.
				if (e != null && e.getDeltaMovement().y > 0D)
				{
					cbi.setReturnValue(Shapes.empty());
					cbi.cancel();
				}
			}
		}
	}
}
