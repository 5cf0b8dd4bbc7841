/*
 * Implements the client hooks for NeoForge. Block RenderData is wrapped into NeoForge ModelData
 * under one ModelProperty key. getModelData caches these wrappers so layer lookup, model rendering
 * and block tessellation reuse one ModelData per distinct RenderData. Screen render hooks post
 * NeoForge's container screen events, and line render types come from CustomRenderLayer.
 */
package dallelin.core.platform;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.ModelBlockRenderer;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.event.ContainerScreenEvent;
import net.neoforged.neoforge.client.model.data.ModelData;
import net.neoforged.neoforge.client.model.data.ModelProperty;
import net.neoforged.neoforge.common.NeoForge;

import dallelin.core.client.model.RetexturedBlockModel;
import dallelin.core.client.model.data.RenderData;
import dallelin.core.self.client.render.CustomRenderLayer;

public class NeoForgeClientHelper implements IClientHelper
{
	/**
	 * Key under which getModelData stores RenderData in ModelData; a model reads the RenderData
	 * back with this same key.
	 */
	public static ModelProperty<RenderData> RENDER_DATA_WRAPPER = new ModelProperty<>();

	@Override
	public RetexturedBlockModel makeRetexturedBlockModel(BlockModel base)
	{
		// Builds the retextured model from each part of the base model, so it keeps the base's
		// parent, elements, textures, ambient occlusion, GUI light, transforms and overrides.
		RetexturedBlockModel retexturedBlockModel = new RetexturedBlockModel(base.getParentLocation(), base.getElements(), base.textureMap, base.hasAmbientOcclusion(), base.getGuiLight(), base.getTransforms(), base.getOverrides());
		// Custom data is not among the constructor arguments, so it is copied separately.
		retexturedBlockModel.customData.copyFrom(base.customData);

		return retexturedBlockModel;
	}

	@Override
	public void fireContainerScreenRenderEvent(boolean background, AbstractContainerScreen<?> guiContainer, GuiGraphics guiGraphics, int mouseX, int mouseY)
	{
		if (background)
		{
			NeoForge.EVENT_BUS.post(new ContainerScreenEvent.Render.Background(guiContainer, guiGraphics, mouseX, mouseY));
		}
		else
		{
			NeoForge.EVENT_BUS.post(new ContainerScreenEvent.Render.Foreground(guiContainer, guiGraphics, mouseX, mouseY));
		}
	}

	@Override
	public List<RenderType> getLayers(BakedModel model, BlockState state, RandomSource random, RenderData renderData)
	{
		// RenderData is turned into ModelData first, since NeoForge picks render types from
		// ModelData; the type set is returned as a list.
		return model.getRenderTypes(state, random, getModelData(renderData)).asList();
	}

	@Override
	public void updateRenderData(BlockEntity tile)
	{
		tile.requestModelDataUpdate();
	}

	@Override
	public RenderType getLineType(double width)
	{
		return CustomRenderLayer.getLines(width);
	}

	@Override
	public RenderType getDepthlessLineType(double width)
	{
		return CustomRenderLayer.getDepthlessLines(width);
	}

	@Override
	public ItemColors getItemColors()
	{
		return Minecraft.getInstance().getItemColors();
	}

	/**
	 * Keys are matched by RenderData's equals and hashCode, so equal RenderData share one
	 * ModelData; an entry drops five minutes after it is written, and the next lookup builds a new
	 * wrapper.
	 */
	private static final Cache<RenderData, ModelData> DATA_CACHE = CacheBuilder.newBuilder().expireAfterWrite(5, TimeUnit.MINUTES).build();

	@Override
	public void renderModel(ModelBlockRenderer renderer, PoseStack.Pose pose, VertexConsumer buffers, BlockState blockState, BakedModel model, float red, float green, float blue, int combinedLight, int combinedOverlay, RenderData renderData, RenderType renderType)
	{
		renderer.renderModel(pose, buffers, blockState, model, red, green, blue, combinedLight, combinedOverlay, getModelData(renderData), renderType);
	}

	public ModelData getModelData(RenderData renderData)
	{
		ModelData modelData = ModelData.EMPTY;

		// Null or empty RenderData skips the cache and gives ModelData.EMPTY.
		if (renderData != null && !renderData.isEmpty())
		{
			try
			{
				// The builder runs only on a cache miss; if it fails, the ExecutionException is
				// swallowed and EMPTY is returned.
				modelData = DATA_CACHE.get(renderData, () ->
				{
					return ModelData.builder().with(RENDER_DATA_WRAPPER, renderData).build();
				});
			}
			catch (ExecutionException e)
			{}
		}

		return modelData;
	}

	@Override
	public void tesselateBlock(ModelBlockRenderer renderer, BlockAndTintGetter level, BakedModel model, BlockState state, BlockPos worldPos, PoseStack poseStack, VertexConsumer buffers, boolean checkSides, RandomSource random, long seed, int packedOverlay, RenderData renderData, RenderType renderType) 
	{
		renderer.tesselateBlock(level, model, state, worldPos, poseStack, buffers, checkSides, random, seed, packedOverlay, getModelData(renderData), renderType);
	}
}
