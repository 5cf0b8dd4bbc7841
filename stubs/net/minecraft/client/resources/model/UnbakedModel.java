// Stand-in for Minecraft's UnbakedModel (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.resources.model;

import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface UnbakedModel
{
	BakedModel bake(ModelBaker baker, Function<Material, TextureAtlasSprite> spriteGetter, ModelState state);
}
