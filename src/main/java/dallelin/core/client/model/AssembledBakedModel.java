/*
 * Merges several baked models into one by joining their quads in list order. It takes an optional
 * particle sprite and item transforms, and always returns empty overrides.
 */
package dallelin.core.client.model;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class AssembledBakedModel extends BasicBakedModel
{
	private final List<BakedModel> parts;
	private final ItemTransforms transforms;
	private final TextureAtlasSprite particles;
	
	public AssembledBakedModel(List<BakedModel> parts, ItemTransforms... transforms)
	{
		// The list is kept by reference, so later changes to it show up in getQuads.
		this.parts = parts;
		// Only the first transforms argument is used. With none, getTransforms falls back to
		// BasicBakedModel's NO_TRANSFORMS.
		this.transforms = transforms.length > 0 ? transforms[0] : null;
		// The particle comes from the last part. An empty list leaves it null, so getParticleIcon
		// returns the missing sprite.
		this.particles = this.parts.isEmpty() ? null : this.parts.getLast().getParticleIcon();
	}
	
	public AssembledBakedModel(List<BakedModel> parts, TextureAtlasSprite particles, ItemTransforms... transforms)
	{
		this.parts = parts;
		this.transforms = transforms.length > 0 ? transforms[0] : null;
		this.particles = particles;
	}
	
	@Override
	public List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource rand)
	{
		List<BakedQuad> quads = new LinkedList<>();
		
		// Quads appear in part order, and each part's quads keep their own order.
		for (BakedModel model : parts) quads.addAll(model.getQuads(state, side, rand));
		
		return quads;
	}
	
	@Override
	public TextureAtlasSprite getParticleIcon()
	{
		return particles != null ? particles : super.getParticleIcon();
	}
	
	@Override
	public ItemTransforms getTransforms()
	{
		return transforms != null ? transforms : super.getTransforms();
	}
	
	@Override
	public ItemOverrides getOverrides()
	{
		return ItemOverrides.EMPTY;
	}
}
