/*
 * Declares four typed keys, for a compound tag, a block position, a block state and an item stack,
 * each built with Objects::nonNull as its predicate.
 */
package dallelin.core.client.model.data;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class DataKeys
{
	public static final DataKey<CompoundTag> NBT = new DataKey<>(Objects::nonNull);
	public static final DataKey<BlockPos> POS = new DataKey<>(Objects::nonNull);
	public static final DataKey<BlockState> STATE = new DataKey<>(Objects::nonNull);
	public static final DataKey<ItemStack> STACK = new DataKey<>(Objects::nonNull);
}
