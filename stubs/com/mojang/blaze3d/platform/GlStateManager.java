// Stand-in for Mojang's GlStateManager (the host cannot be had here); not shipped in the mod jar.
package com.mojang.blaze3d.platform;

public class GlStateManager
{
	/**
	 * Only two factors, with no GL value, unlike Mojang's.
	 */
	public enum SourceFactor
	{
		ONE,
		SRC_ALPHA
	}

	public enum DestFactor
	{
		ZERO,
		ONE_MINUS_SRC_ALPHA
	}
}
