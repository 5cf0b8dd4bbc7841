// Stand-in for Minecraft's ModelBlockRenderer (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.block;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;
import net.neoforged.neoforge.client.model.data.ModelData;
import org.joml.Vector3f;

import org.jetbrains.annotations.Nullable;

/**
 * Writes a model's quads into a vertex consumer: each vertex moved by the pose, with its UV and
 * colour (the tint for tinted quads, white otherwise). No light or shading is computed.
 */
public class ModelBlockRenderer
{
	private static final Direction[] DIRECTIONS = Direction.values();

	public void renderModel(PoseStack.Pose pose, VertexConsumer consumer, @Nullable BlockState state, BakedModel model, float red, float green, float blue, int packedLight, int packedOverlay, ModelData modelData, @Nullable RenderType renderType)
	{
		RandomSource random = RandomSource.create(42L);

		for (Direction direction : DIRECTIONS)
		{
			random.setSeed(42L);
			this.putQuads(pose, consumer, model.getQuads(state, direction, random, modelData, renderType), red, green, blue);
		}

		random.setSeed(42L);
		this.putQuads(pose, consumer, model.getQuads(state, null, random, modelData, renderType), red, green, blue);
	}

	/**
	 * Culled quads are left out when checkSides is set and the neighbour on their side is a full
	 * block; tinted quads take the block's colour from the game's BlockColors.
	 */
	public void tesselateBlock(BlockAndTintGetter level, BakedModel model, BlockState state, BlockPos pos, PoseStack poseStack, VertexConsumer consumer, boolean checkSides, RandomSource random, long seed, int packedOverlay, ModelData modelData, @Nullable RenderType renderType)
	{
		for (Direction direction : DIRECTIONS)
		{
			random.setSeed(seed);
			List<BakedQuad> quads = model.getQuads(state, direction, random, modelData, renderType);
			if (!quads.isEmpty() && (!checkSides || shouldRenderFace(level, pos, direction)))
				this.putTintedQuads(level, state, pos, poseStack.last(), consumer, quads);
		}

		random.setSeed(seed);
		this.putTintedQuads(level, state, pos, poseStack.last(), consumer, model.getQuads(state, null, random, modelData, renderType));
	}

	private static boolean shouldRenderFace(BlockAndTintGetter level, BlockPos pos, Direction direction)
	{
		BlockPos neighbour = pos.relative(direction);
		return !level.getBlockState(neighbour).getShape(level, neighbour).equals(Shapes.block());
	}

	private void putTintedQuads(BlockAndTintGetter level, BlockState state, BlockPos pos, PoseStack.Pose pose, VertexConsumer consumer, List<BakedQuad> quads)
	{
		for (BakedQuad quad : quads)
		{
			float r = 1F, g = 1F, b = 1F;
			if (quad.isTinted())
			{
				int color = Minecraft.getInstance().getBlockColors().getColor(state, level, pos, quad.getTintIndex());
				r = (color >> 16 & 0xFF) / 255F;
				g = (color >> 8 & 0xFF) / 255F;
				b = (color & 0xFF) / 255F;
			}
			this.putQuad(pose, consumer, quad, r, g, b);
		}
	}

	private void putQuads(PoseStack.Pose pose, VertexConsumer consumer, List<BakedQuad> quads, float red, float green, float blue)
	{
		for (BakedQuad quad : quads)
		{
			if (quad.isTinted()) this.putQuad(pose, consumer, quad, red, green, blue);
			else this.putQuad(pose, consumer, quad, 1F, 1F, 1F);
		}
	}

	private void putQuad(PoseStack.Pose pose, VertexConsumer consumer, BakedQuad quad, float red, float green, float blue)
	{
		for (int i = 0; i < 4; i++)
		{
			Vector3f p = quad.getPosition(i);
			consumer.addVertex(pose.pose(), p.x, p.y, p.z)
				.setColor(channel(red), channel(green), channel(blue), 255)
				.setUv(quad.getU(i), quad.getV(i));
		}
	}

	private static int channel(float value)
	{
		return Math.round(Math.max(0F, Math.min(1F, value)) * 255F);
	}
}
