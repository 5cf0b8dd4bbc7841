// Stand-in for Minecraft's BakedModel (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.resources.model;

import java.util.List;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.extensions.IBakedModelExtension;

import org.jetbrains.annotations.Nullable;

public interface BakedModel extends IBakedModelExtension
{
	/** The quads facing this side (culled when the side is covered), or the unculled ones for null. */
	List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, RandomSource random);

	boolean useAmbientOcclusion();

	boolean isGui3d();

	boolean usesBlockLight();

	boolean isCustomRenderer();

	TextureAtlasSprite getParticleIcon();

	ItemTransforms getTransforms();

	ItemOverrides getOverrides();
}
