/*
 * A BlockModel whose material lookups check a local replacement map first. This lets a copy made
 * by from get new textures per texture slot before baking. retexture parses each value as a
 * texture id on the block atlas and returns the same model, so calls accumulate.
 */
package dallelin.core.client.model;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.util.Either;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.block.model.BlockElement;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.renderer.block.model.ItemOverride;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;

import org.jetbrains.annotations.Nullable;

import dallelin.core.platform.Services;

public class RetexturedBlockModel extends BlockModel
{
	public static RetexturedBlockModel from(BlockModel base)
	{
		// Construction is handed to the platform client service.
		return Services.CLIENT.makeRetexturedBlockModel(base);
	}
	
	/**
	 * Keys are slot names without the leading '#'.
	 */
	private final Map<String, Material> replacements = new HashMap<>();
	
	public RetexturedBlockModel(@Nullable ResourceLocation parentLocation, List<BlockElement> elements, Map<String, Either<Material, String>> textures, boolean ambientOcclusion, @Nullable GuiLight guiLight, ItemTransforms cameraTransforms, List<ItemOverride> overrides)
	{
		super(parentLocation, elements, textures, ambientOcclusion, guiLight, cameraTransforms, overrides);
	}
	
	@Override
	public Material getMaterial(String textureName)
	{
		// After the marker is stripped, "#side" and "side" resolve to the same replacement.
		if (textureName.charAt(0) == '#') textureName = textureName.substring(1);// Strip the reference marker
		return replacements.containsKey(textureName) ? replacements.get(textureName) : super.getMaterial(textureName);
	}
	
	public void replaceTexture(String textureName, Material texture)
	{
		// A later call for the same name overwrites the earlier material.
		replacements.put(textureName, texture);
	}
	
	public void replaceTexture(String textureName, ResourceLocation texture)
	{
		replacements.put(textureName, new Material(InventoryMenu.BLOCK_ATLAS, texture));
	}
	
	public RetexturedBlockModel retexture(ImmutableMap<String, String> textures)
	{
		textures.forEach((name, texture) -> this.replaceTexture(name, ResourceLocation.parse(texture)));
		return this;
	}
}
