// Stand-in for NeoForge's IBlockEntityExtension (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.common.extensions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * NeoForge's additions to BlockEntity.
 */
public interface IBlockEntityExtension
{
	/** Host-only: the block entities whose model data a client level was asked to refresh, in order. */
	List<BlockEntity> MODEL_DATA_REQUESTS = new CopyOnWriteArrayList<>();

	/** In a client level, asks for this block entity's model data to be refreshed (recorded). */
	default void requestModelDataUpdate()
	{
		BlockEntity self = (BlockEntity) this;
		if (self.getLevel() != null && self.getLevel().isClientSide()) MODEL_DATA_REQUESTS.add(self);
	}
}
