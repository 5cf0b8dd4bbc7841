// Stand-in for Minecraft's BlockRenderDispatcher (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher
{
	private final Map<BlockState, BakedModel> models = new HashMap<>();
	private final BakedModel missingModel;

	public BlockRenderDispatcher(BakedModel missingModel)
	{
		this.missingModel = missingModel;
	}

	public void setModel(BlockState state, BakedModel model)
	{
		this.models.put(state, model);
	}

	public BakedModel getBlockModel(BlockState state)
	{
		return this.models.getOrDefault(state, this.missingModel);
	}
}
