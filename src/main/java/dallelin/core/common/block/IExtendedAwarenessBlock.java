/*
 * Adds world-aware block hooks with fallback defaults on top of IEnhancedRotation. The sound and
 * pick-block defaults forward to the block state and to the block's own clone-item lookup. The
 * map-colour default returns null, and the particle hooks return false without doing anything. The
 * particle engine is typed as Object, so implementations must cast it themselves.
 */
package dallelin.core.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public interface IExtendedAwarenessBlock extends IEnhancedRotation
{
	/**
	 * Casts the implementer to Block, so getPickBlock's default throws ClassCastException on any
	 * implementer that is not a Block subclass.
	 */
	private Block self() { return (Block)this; }

	default SoundType getSound(BlockState state, LevelReader world, BlockPos pos, Entity entity)
	{
		return state.getSoundType();
	}

	default ItemStack getPickBlock(BlockState state, LevelReader world, BlockPos pos, Player player, HitResult target)
	{
		return self().getCloneItemStack(world, pos, state);
	}

	/**
	 * Returns null rather than a MapColor.
	 */
	default MapColor getMapColor(BlockState state, BlockGetter world, BlockPos pos)
	{
		return null;
	}

	@SuppressWarnings("unused")
	default boolean addRunningParticles(BlockState state, Level world, BlockPos pos, Entity entity)
	{
		return false;
	}

	@SuppressWarnings("unused")
	default boolean addLandingParticles(BlockState state, ServerLevel world, BlockPos pos, LivingEntity entity, int numberOfParticles)
	{
		return false;
	}

	@SuppressWarnings("unused")
	default boolean addHitParticles(BlockState state, Level world, BlockPos pos, BlockHitResult target, Object particleEngine)
	{
		return false;
	}

	@SuppressWarnings("unused")
	default boolean addDestroyParticles(BlockState state, Level world, BlockPos pos, BlockHitResult target, Object particleEngine)
	{
		return false;
	}
}
