// Stand-in for Minecraft's ItemOverride (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.block.model;

public class ItemOverride
{
}
