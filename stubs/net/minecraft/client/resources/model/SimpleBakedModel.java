// Stand-in for Minecraft's SimpleBakedModel (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.resources.model;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.ChunkRenderTypeSet;
import net.neoforged.neoforge.client.model.data.ModelData;

import org.jetbrains.annotations.Nullable;

/**
 * What a BlockModel bakes into: fixed quads, unculled ones plus those culled per side.
 */
public class SimpleBakedModel implements BakedModel
{
	private final List<BakedQuad> unculledFaces;
	private final Map<Direction, List<BakedQuad>> culledFaces;
	private final boolean hasAmbientOcclusion;
	private final boolean isGui3d;
	private final boolean usesBlockLight;
	private final TextureAtlasSprite particleIcon;
	private final ItemTransforms transforms;
	private final ItemOverrides overrides;
	@Nullable
	private final ChunkRenderTypeSet renderTypes;

	public SimpleBakedModel(List<BakedQuad> unculledFaces, Map<Direction, List<BakedQuad>> culledFaces, boolean hasAmbientOcclusion, boolean usesBlockLight, boolean isGui3d, TextureAtlasSprite particleIcon, ItemTransforms transforms, ItemOverrides overrides, @Nullable ChunkRenderTypeSet renderTypes)
	{
		this.unculledFaces = List.copyOf(unculledFaces);
		EnumMap<Direction, List<BakedQuad>> culled = new EnumMap<>(Direction.class);
		for (Direction direction : Direction.values())
			culled.put(direction, List.copyOf(culledFaces.getOrDefault(direction, List.of())));
		this.culledFaces = culled;
		this.hasAmbientOcclusion = hasAmbientOcclusion;
		this.usesBlockLight = usesBlockLight;
		this.isGui3d = isGui3d;
		this.particleIcon = particleIcon;
		this.transforms = transforms;
		this.overrides = overrides;
		this.renderTypes = renderTypes;
	}

	@Override
	public List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, RandomSource random)
	{
		return side == null ? this.unculledFaces : this.culledFaces.get(side);
	}

	@Override
	public boolean useAmbientOcclusion()
	{
		return this.hasAmbientOcclusion;
	}

	@Override
	public boolean isGui3d()
	{
		return this.isGui3d;
	}

	@Override
	public boolean usesBlockLight()
	{
		return this.usesBlockLight;
	}

	@Override
	public boolean isCustomRenderer()
	{
		return false;
	}

	@Override
	public TextureAtlasSprite getParticleIcon()
	{
		return this.particleIcon;
	}

	@Override
	public ItemTransforms getTransforms()
	{
		return this.transforms;
	}

	@Override
	public ItemOverrides getOverrides()
	{
		return this.overrides;
	}

	/** The model's own render type (its "render_type") when it names one, else the block's layer. */
	@Override
	public ChunkRenderTypeSet getRenderTypes(BlockState state, RandomSource random, ModelData data)
	{
		return this.renderTypes != null ? this.renderTypes : BakedModel.super.getRenderTypes(state, random, data);
	}
}
