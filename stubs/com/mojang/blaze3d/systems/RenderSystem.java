// Stand-in for Mojang's RenderSystem (the host cannot be had here); not shipped in the mod jar.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

/**
 * Keeps the render state in public static fields a test can read; nothing is drawn.
 */
public class RenderSystem
{
	public static boolean blendEnabled = false;
	public static boolean cullEnabled = true;
	/** Texture bound to each shader texture slot (0..11), null when unset. */
	public static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
	public static GlStateManager.SourceFactor blendSrcRgb = GlStateManager.SourceFactor.ONE;
	public static GlStateManager.DestFactor blendDstRgb = GlStateManager.DestFactor.ZERO;
	public static GlStateManager.SourceFactor blendSrcAlpha = GlStateManager.SourceFactor.ONE;
	public static GlStateManager.DestFactor blendDstAlpha = GlStateManager.DestFactor.ZERO;
	public static float lineWidth = 1.0F;
	/** The depth test function as a GL constant (515 = less or equal, 519 = always). */
	public static int depthFunc = 515;
	/** The shader the last setShader call resolved. */
	public static ShaderInstance shader = null;

	public static void enableBlend()
	{
		blendEnabled = true;
	}

	public static void disableBlend()
	{
		blendEnabled = false;
	}

	public static void enableCull()
	{
		cullEnabled = true;
	}

	public static void disableCull()
	{
		cullEnabled = false;
	}

	public static void blendFuncSeparate(GlStateManager.SourceFactor srcRgb, GlStateManager.DestFactor dstRgb, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha)
	{
		blendSrcRgb = srcRgb;
		blendDstRgb = dstRgb;
		blendSrcAlpha = srcAlpha;
		blendDstAlpha = dstAlpha;
	}

	public static void lineWidth(float width)
	{
		lineWidth = width;
	}

	public static void depthFunc(int function)
	{
		depthFunc = function;
	}

	public static void setShader(Supplier<ShaderInstance> supplier)
	{
		shader = supplier.get();
	}

	public static ShaderInstance getShader()
	{
		return shader;
	}

	public static void setShaderTexture(int slot, ResourceLocation texture)
	{
		shaderTextures[slot] = texture;
	}

	public static ResourceLocation getShaderTexture(int slot)
	{
		return shaderTextures[slot];
	}

	/**
	 * Host-only: puts every field back to its start value.
	 */
	public static void reset()
	{
		blendEnabled = false;
		cullEnabled = true;
		java.util.Arrays.fill(shaderTextures, null);
		blendFuncSeparate(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		shader = null;
		lineWidth = 1.0F;
		depthFunc = 515;
	}
}
