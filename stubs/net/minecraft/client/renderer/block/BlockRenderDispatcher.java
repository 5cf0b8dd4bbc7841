// Stand-in for Minecraft's BlockRenderDispatcher (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The baked model of each block state (a model set for the state, else for its block, else the
 * missing model).
 */
public class BlockRenderDispatcher
{
	private final Map<BlockState, BakedModel> stateModels = new HashMap<>();
	private final Map<Block, BakedModel> blockModels = new HashMap<>();
	private final ModelBlockRenderer modelRenderer = new ModelBlockRenderer();
	private final BakedModel missingModel;

	/** Host-only. */
	public BlockRenderDispatcher(BakedModel missingModel)
	{
		this.missingModel = missingModel;
	}

	/** Host-only: the model of one state. */
	public void setModel(BlockState state, BakedModel model)
	{
		this.stateModels.put(state, model);
	}

	/** Host-only: the model of every state of a block that has no model of its own. */
	public void setModel(Block block, BakedModel model)
	{
		this.blockModels.put(block, model);
	}

	public BakedModel getBlockModel(BlockState state)
	{
		BakedModel model = this.stateModels.get(state);
		if (model == null) model = this.blockModels.get(state.getBlock());
		return model != null ? model : this.missingModel;
	}

	public ModelBlockRenderer getModelRenderer()
	{
		return this.modelRenderer;
	}
}
