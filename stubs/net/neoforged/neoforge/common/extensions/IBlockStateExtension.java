// Stand-in for NeoForge's IBlockStateExtension (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.common.extensions;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;

public interface IBlockStateExtension
{
	private BlockState self()
	{
		return (BlockState) this;
	}

	default ItemStack getCloneItemStack(HitResult target, LevelReader level, BlockPos pos, Player player)
	{
		return this.self().getBlock().getCloneItemStack(level, pos, this.self());
	}

	default BlockState getToolModifiedState(UseOnContext context, ItemAbility itemAbility, boolean simulate)
	{
		// This stub answers only axe stripping and gives null for any other ability, unlike
		// NeoForge, which asks the block and also knows abilities such as shovel flattening and
		// hoe tilling.
		return itemAbility == ItemAbilities.AXE_STRIP ? AxeItem.getAxeStrippingState(this.self()) : null;
	}

	default BlockState rotate(LevelAccessor level, BlockPos pos, Rotation direction)
	{
		return this.self().rotate(direction);
	}
}
