// Stand-in for Minecraft's LightTexture (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer;

public class LightTexture
{
	/** Block and sky light both at 15, packed as the renderers take them. */
	public static final int FULL_BRIGHT = 0xF000F0;
}
