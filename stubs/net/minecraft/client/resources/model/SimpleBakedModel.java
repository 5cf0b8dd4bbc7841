// Stand-in for Minecraft's SimpleBakedModel (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.resources.model;

import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class SimpleBakedModel implements BakedModel
{
	private final List<BakedQuad> unculledFaces;
	private final Map<Direction, List<BakedQuad>> culledFaces;
	private final TextureAtlasSprite particleIcon;

	/**
	 * Takes only faces and particle sprite; ambient occlusion, gui 3d, block light, transforms and
	 * overrides are fixed below, where Minecraft's constructor takes each.
	 */
	public SimpleBakedModel(List<BakedQuad> unculledFaces, Map<Direction, List<BakedQuad>> culledFaces, TextureAtlasSprite particleIcon)
	{
		this.unculledFaces = unculledFaces;
		this.culledFaces = culledFaces;
		this.particleIcon = particleIcon;
	}

	@Override
	public List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource random)
	{
		return side == null ? this.unculledFaces : this.culledFaces.getOrDefault(side, List.of());
	}

	@Override
	public boolean useAmbientOcclusion()
	{
		return true;
	}

	@Override
	public boolean isGui3d()
	{
		return true;
	}

	@Override
	public boolean usesBlockLight()
	{
		return true;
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
		return ItemTransforms.NO_TRANSFORMS;
	}

	@Override
	public ItemOverrides getOverrides()
	{
		return ItemOverrides.EMPTY;
	}
}
