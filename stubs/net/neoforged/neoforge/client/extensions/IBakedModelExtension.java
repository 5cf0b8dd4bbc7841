// Stand-in for NeoForge's IBakedModelExtension (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.client.extensions;

import java.util.List;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.ChunkRenderTypeSet;
import net.neoforged.neoforge.client.model.data.ModelData;

import org.jetbrains.annotations.Nullable;

/**
 * What NeoForge adds to every baked model; each default falls back to the plain model.
 */
public interface IBakedModelExtension
{
	private BakedModel self()
	{
		return (BakedModel) this;
	}

	/** The quads for this side and layer; by default the plain quads. */
	default List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, RandomSource rand, ModelData data, @Nullable RenderType renderType)
	{
		return this.self().getQuads(state, side, rand);
	}

	/** The model data the model wants at this position; by default the data given. */
	default ModelData getModelData(BlockAndTintGetter level, BlockPos pos, BlockState state, ModelData modelData)
	{
		return modelData;
	}

	default TextureAtlasSprite getParticleIcon(ModelData data)
	{
		return this.self().getParticleIcon();
	}

	/** The chunk layers the model draws in; by default the block's own layer. */
	default ChunkRenderTypeSet getRenderTypes(BlockState state, RandomSource rand, ModelData data)
	{
		return ChunkRenderTypeSet.of(ItemBlockRenderTypes.getChunkRenderType(state));
	}
}
