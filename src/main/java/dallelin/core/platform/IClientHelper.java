/*
 * Declares the client-side render and screen hooks that shared code calls without naming a mod
 * loader, with each implementation mapping them onto its loader. RenderData is the loader-neutral
 * per-block model data that implementations convert before rendering.
 */
package dallelin.core.platform;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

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

import dallelin.core.client.model.RetexturedBlockModel;
import dallelin.core.client.model.data.RenderData;

public interface IClientHelper
{
	RetexturedBlockModel makeRetexturedBlockModel(BlockModel base);

	/**
	 * No-op by default, so a loader without container screen render events needs no override;
	 * background chooses between the background and foreground pass.
	 */
	default void fireContainerScreenRenderEvent(boolean background, AbstractContainerScreen<?> guiContainer, GuiGraphics guiGraphics, int mouseX, int mouseY) {}

	/**
	 * Returns the render layers the model asks for with this state and RenderData.
	 */
	List<RenderType> getLayers(BakedModel model, BlockState state, RandomSource random, RenderData renderData);

	/**
	 * Asks the loader to rebuild the model data it keeps for this block entity.
	 */
	void updateRenderData(BlockEntity tile);

	RenderType getLineType(double width);

	RenderType getDepthlessLineType(double width);

	ItemColors getItemColors();

	void renderModel(ModelBlockRenderer renderer, PoseStack.Pose pose, VertexConsumer buffers, BlockState blockState, BakedModel model, float red, float green, float blue, int combinedLight, int combinedOverlay, RenderData renderData, RenderType renderType);

	void tesselateBlock(ModelBlockRenderer renderer, BlockAndTintGetter level, BakedModel model, BlockState state, BlockPos worldPos, PoseStack poseStack, VertexConsumer buffers, boolean checkSides, RandomSource random, long seed, int packedOverlay, RenderData renderData, RenderType renderType);
}
