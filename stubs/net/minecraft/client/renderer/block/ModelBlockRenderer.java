// Stand-in for Minecraft's ModelBlockRenderer (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;

// Puts every quad of the model (each side, then the unculled ones) into the consumer, untinted.
public class ModelBlockRenderer
{
	/**
	 * Colour, light and overlay are ignored, and the random is seeded once; Minecraft reseeds it
	 * with 42 per side.
	 */
	public void renderModel(PoseStack.Pose pose, VertexConsumer consumer, BlockState state, BakedModel model, float red, float green, float blue, int packedLight, int packedOverlay, ModelData modelData, RenderType renderType)
	{
		this.put(pose, consumer, state, model, RandomSource.create(42L), modelData, renderType);
	}

	/**
	 * Ignores level, pos, seed and checkSides, so unlike Minecraft no face is culled or lit.
	 */
	public void tesselateBlock(BlockAndTintGetter level, BakedModel model, BlockState state, BlockPos pos, PoseStack poseStack, VertexConsumer consumer, boolean checkSides, RandomSource random, long seed, int packedOverlay, ModelData modelData, RenderType renderType)
	{
		this.put(poseStack.last(), consumer, state, model, random, modelData, renderType);
	}

	private void put(PoseStack.Pose pose, VertexConsumer consumer, BlockState state, BakedModel model, RandomSource random, ModelData modelData, RenderType renderType)
	{
		for (Direction side : new Direction[] { Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST, null })
		{
			for (BakedQuad quad : model.getQuads(state, side, random, modelData, renderType))
			{
				int[] v = quad.getVertices();
				for (int o = 0; o < v.length; o += BakedQuad.VERTEX_SIZE)
					consumer.addVertex(pose.pose(), Float.intBitsToFloat(v[o]), Float.intBitsToFloat(v[o + 1]), Float.intBitsToFloat(v[o + 2])).setUv(Float.intBitsToFloat(v[o + 3]), Float.intBitsToFloat(v[o + 4]));
			}
		}
	}
}
