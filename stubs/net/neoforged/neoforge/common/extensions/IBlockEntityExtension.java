// Stand-in for NeoForge's IBlockEntityExtension (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.common.extensions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface IBlockEntityExtension
{
	// Host-only: every block entity that asked for a model data update.
	List<BlockEntity> MODEL_DATA_REQUESTS = new CopyOnWriteArrayList<>();

	default void requestModelDataUpdate()
	{
		MODEL_DATA_REQUESTS.add((BlockEntity) this);
	}
}
