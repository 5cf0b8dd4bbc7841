// Stand-in for Minecraft's SpriteContents (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record SpriteContents(ResourceLocation name)
{
}
