// Stand-in for Minecraft's ModelBakery (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.resources.model;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

import net.minecraft.client.renderer.block.model.BlockElement;
import net.minecraft.client.renderer.block.model.BlockElementFace;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

// Answers the models registered with it; any other location is the missing model, a cube textured "#missingno".
public class ModelBakery implements ModelBaker
{
	public static final ResourceLocation MISSING_MODEL_LOCATION = ResourceLocation.fromNamespaceAndPath("minecraft", "builtin/missing");

	private final Map<ResourceLocation, UnbakedModel> models = new HashMap<>();

	public ModelBakery()
	{
		Map<Direction, BlockElementFace> faces = new EnumMap<>(Direction.class);
		for (Direction side : Direction.values())
			faces.put(side, new BlockElementFace(side, -1, "#missingno"));
		this.register(MISSING_MODEL_LOCATION, new BlockModel(null, List.of(new BlockElement(new Vector3f(), new Vector3f(16F, 16F, 16F), faces)), Map.of(), null, null, ItemTransforms.NO_TRANSFORMS, List.of()));
	}

	public void register(ResourceLocation location, UnbakedModel model)
	{
		this.models.put(location, model);
	}

	@Override
	public UnbakedModel getModel(ResourceLocation location)
	{
		UnbakedModel model = this.models.getOrDefault(location, this.models.get(MISSING_MODEL_LOCATION));
		if (model instanceof BlockModel blockModel) blockModel.resolveParents(this::getModel);
		return model;
	}
}
