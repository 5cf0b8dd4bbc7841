// Stand-in for Minecraft's ShaderInstance (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer;

public class ShaderInstance
{
}
