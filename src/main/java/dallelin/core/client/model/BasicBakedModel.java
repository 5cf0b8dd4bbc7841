/*
 * Base baked model with fixed defaults: ambient occlusion on, 3D in the GUI, block light, a
 * missing-texture particle, no transforms and no overrides. It adds overloads that take RenderData
 * and a render layer; by default these forward to the plain BakedModel methods, and subclasses
 * override them. Block and item render layer lists can be set. The OrDefaults methods fall back to
 * the vanilla render type for the state or stack when no list is set. getQuadsFrom lets callers
 * reach the extended getQuads on any model.
 */
package dallelin.core.client.model;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dallelin.core.client.model.data.RenderData;

public abstract class BasicBakedModel implements BakedModel
{
	@Override
	public boolean useAmbientOcclusion()
	{
		return true;
	}
	
	/**
	 * This overload ignores its arguments; subclasses can override it to vary by state or layer.
	 */
	public boolean useAmbientOcclusion(BlockState state, RenderData data, RenderType layer)
	{
		return this.useAmbientOcclusion();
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
	
	public boolean isCustomRenderer()
	{
		return false;
	}
	
	@Override
	public TextureAtlasSprite getParticleIcon()
	{
		return Minecraft.getInstance().getTextureAtlas(InventoryMenu.BLOCK_ATLAS).apply(MissingTextureAtlasSprite.getLocation());
	}
	
	public TextureAtlasSprite getParticleIcon(RenderData data)
	{
		return this.getParticleIcon();
	}
	
	@Override
	public ItemTransforms getTransforms()
	{
		return ItemTransforms.NO_TRANSFORMS;
	}
	
	public ItemOverrides getOverrides()
	{
		return ItemOverrides.EMPTY;
	}
	
	/**
	 * Null means no layers are set, so the defaults apply. An empty list is different: it means no
	 * layers, and the OrDefaults getters return it as is.
	 */
	private List<RenderType> blockLayers = null;
	private List<RenderType> itemLayers = null;
	
	public BakedModel setBlockLayers(RenderType... layers)
	{
		// Null stays null, an empty array becomes an empty list, and anything else becomes an
		// immutable copy, so later changes to the array have no effect. Returns this for chaining.
		this.blockLayers = layers == null ? null : layers.length == 0 ? Collections.emptyList() : ImmutableList.copyOf(layers);
		return this;
	}
	
	public BakedModel setBlockLayers(Collection<RenderType> layers)
	{
		this.blockLayers = layers == null ? null : layers.isEmpty() ? Collections.emptyList() : ImmutableList.copyOf(layers);
		return this;
	}
	
	public BakedModel setItemLayers(RenderType... layers)
	{
		this.itemLayers = layers == null ? null : layers.length == 0 ? Collections.emptyList() : ImmutableList.copyOf(layers);
		return this;
	}
	
	public BakedModel setItemLayers(Collection<RenderType> layers)
	{
		this.itemLayers = layers == null ? null : layers.isEmpty() ? Collections.emptyList() : ImmutableList.copyOf(layers);
		return this;
	}
	
	@NotNull
	public final List<RenderType> getBlockLayersOrDefaults(BlockState state, RandomSource random, RenderData data)
	{
		List<RenderType> ret = getBlockLayers(state, random, data);
		
		if (ret == null)
		{
			// Only null triggers the default. The chunk render type for the state becomes a
			// one-element list.
			ret = ImmutableList.of(ItemBlockRenderTypes.getChunkRenderType(state));
		}
		
		return ret;
	}
	
	@Nullable
	public List<RenderType> getBlockLayers(BlockState state, RandomSource random, RenderData data)
	{
		return this.blockLayers;
	}
	
	@NotNull
	public final List<RenderType> getItemLayersOrDefaults(ItemStack stack, boolean fabulous)
	{
		List<RenderType> ret = getItemLayers(stack, fabulous);
		
		if (ret == null)
		{
			// As for blocks, only null falls back. The stack's render type depends on the fabulous
			// flag.
			ret = ImmutableList.of(ItemBlockRenderTypes.getRenderType(stack, fabulous));
		}
		
		return ret;
	}
	
	@Nullable
	public List<RenderType> getItemLayers(ItemStack stack, boolean fabulous)
	{
		return this.itemLayers;
	}
	
	
	/**
	 * By default, data and layer are ignored and the plain three-argument getQuads answers.
	 */
	public List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource random, RenderData data, RenderType layer)
	{
		return getQuads(state, side, random);
	}
	
	public List<BakedModel> getItemParts(ItemStack stack, RandomSource random, boolean fabulous)
	{
		// By default, the item is drawn as this single model.
		return ImmutableList.of(this);
	}
	
	protected static List<BakedQuad> getQuadsFrom(BakedModel model, BlockState state, Direction side, RandomSource random, @Nullable Object data, RenderType layer)
	{
		if (model instanceof BasicBakedModel basicBakedModel)
			return basicBakedModel.getQuads(state, side, random, data instanceof RenderData renderData ? renderData : RenderData.EMPTY, layer);
		
		return model.getQuads(state, side, random);
	}
}
