// Stand-in for Mojang's RenderSystem (the host cannot be had here); not shipped in the mod jar.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

/**
 * Only records the requested render state in public fields for tests to read; unlike the real
 * RenderSystem, it makes no OpenGL call.
 */
public class RenderSystem
{
	public static boolean blendEnabled = false;
	public static boolean cullEnabled = true;
	public static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
	public static GlStateManager.SourceFactor blendSrcRgb;
	public static GlStateManager.DestFactor blendDstRgb;
	public static GlStateManager.SourceFactor blendSrcAlpha;
	public static GlStateManager.DestFactor blendDstAlpha;
	public static ShaderInstance shader;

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

	public static void setShader(Supplier<ShaderInstance> supplier)
	{
		shader = supplier.get();
	}

	public static void setShaderTexture(int slot, ResourceLocation texture)
	{
		shaderTextures[slot] = texture;
	}
}
