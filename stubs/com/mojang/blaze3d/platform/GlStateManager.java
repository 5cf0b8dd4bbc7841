// Stand-in for Mojang's GlStateManager (the host cannot be had here); not shipped in the mod jar.
package com.mojang.blaze3d.platform;

/**
 * Holds only the blend factor names; the render state itself is kept by RenderSystem.
 */
public class GlStateManager
{
	public enum SourceFactor
	{
		ZERO,
		ONE,
		SRC_COLOR,
		ONE_MINUS_SRC_COLOR,
		SRC_ALPHA,
		ONE_MINUS_SRC_ALPHA,
		DST_ALPHA,
		ONE_MINUS_DST_ALPHA
	}

	public enum DestFactor
	{
		ZERO,
		ONE,
		SRC_COLOR,
		ONE_MINUS_SRC_COLOR,
		SRC_ALPHA,
		ONE_MINUS_SRC_ALPHA,
		DST_ALPHA,
		ONE_MINUS_DST_ALPHA
	}
}
