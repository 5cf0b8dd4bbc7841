/*
 * Static GUI drawing helpers built on GuiGraphics and the immediate-mode RenderSystem pipeline:
 * text drawn full-bright, textured quads with normal, horizontally mirrored or vertically flipped
 * UVs, solid and gradient rectangles, and lines of a given width. Every quad and line method
 * follows one sequence: read the current pose matrix, enable blending, pick a shader, fill a
 * buffer from the Tesselator singleton, build and draw it at once, then disable blending again.
 * The blend function mixes colour by source alpha and writes the source alpha straight through
 * (ONE, ZERO). The public static zLevel gives the depth of every vertex these methods emit.
 * startCustom and endCustom split that same sequence in two so a caller can add its own vertices
 * in between, so they must be called as a pair.
 */
package dallelin.core.client.gui;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.function.Supplier;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

@SuppressWarnings("unused")
public class GuiHelper
{
	/**
	 * Shared mutable depth for all vertices built here; a value set by one caller stays in force
	 * for every later draw until someone resets it.
	 */
	public static float zLevel = 0.0F;

	public static void renderItemWithOverlays(GuiGraphics graphics, Font font, ItemStack stack, final int posX, final int posY)
	{
		// The item is drawn first so that its decorations (stack count, durability bar) land on
		// top of it.
		graphics.renderItem(stack, posX, posY);
		graphics.renderItemDecorations(font, stack, posX, posY);
	}

	/**
	 * The caller adds vertices in the given format to the returned builder and then hands it to
	 * endCustom. A null texture leaves whatever texture is already bound in slot 0.
	 */
	public static BufferBuilder startCustom(Supplier<ShaderInstance> shader, VertexFormat.Mode mode, VertexFormat format, @Nullable ResourceLocation texture)
	{
		if (texture != null) RenderSystem.setShaderTexture(0, texture);

		RenderSystem.enableBlend();
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShader(shader);

		// Begins on the shared Tesselator, so none of the other drawing helpers here, which begin
		// on the same instance, should run between startCustom and endCustom.
		return Tesselator.getInstance().begin(mode, format);
	}

	public static void endCustom(BufferBuilder renderer)
	{
		// buildOrThrow throws if the caller added no vertices. Drawing uses the shader chosen in
		// startCustom, and blending is switched off afterwards to match its enableBlend.
		BufferUploader.drawWithShader(renderer.buildOrThrow());
		RenderSystem.disableBlend();
	}

	public static void drawCenteredString(GuiGraphics graphics, Font font, Component text, final float posX, final float posY, final int color, final boolean fontShadow)
	{
		// getVisualOrderText applies bidirectional reordering before the call reaches the
		// FormattedCharSequence overload.
		drawCenteredString(graphics, font, text.getVisualOrderText(), posX, posY, color, fontShadow);
	}

	public static void drawCenteredString(GuiGraphics graphics, Font font, FormattedCharSequence text, final float posX, final float posY, final int color, final boolean fontShadow)
	{
		// Shifts left by half the text width in float, e.g. width 41 at posX 100 gives drawX 79.5,
		// so odd widths keep their half pixel.
		float drawX = posX - font.width(text) / 2.0F;
		drawString(graphics, font, text, drawX, posY, color, fontShadow);
	}

	public static void drawCenteredString(GuiGraphics graphics, Font font, String text, final float posX, final float posY, final int color, final boolean fontShadow)
	{
		float drawX = posX - font.width(text) / 2.0F;
		drawString(graphics, font, text, drawX, posY, color, fontShadow);
	}

	public static int drawString(GuiGraphics graphics, Font font, Component text, final float posX, final float posY, final int color, final boolean fontShadow)
	{
		// A Component becomes its visual-order sequence, then follows the same path as the
		// FormattedCharSequence overload.
		return drawString(graphics, font, text.getVisualOrderText(), posX, posY, color, fontShadow);
	}

	public static int drawString(GuiGraphics graphics, Font font, FormattedCharSequence text, final float posX, final float posY, final int color, final boolean fontShadow)
	{
		if (text != null)
		{
			// Drawn full-bright, as vanilla GUI text is. drawManaged flushes the buffer source after
			// the draw, so the text is not held back in the batch.
			graphics.drawManaged(() -> font.drawInBatch(text, posX, posY, color, fontShadow, graphics.pose().last().pose(), graphics.bufferSource(), Font.DisplayMode.NORMAL, 0, LightTexture.FULL_BRIGHT));
			// The result is posX truncated to int plus 1 when shadowed, not the x where the text
			// ends. For example, posX 10.7 with shadow returns 11. Null text draws nothing and
			// returns 0.
			return ((int) posX) + (fontShadow ? 1 : 0);
		}
		return 0;
	}

	public static int drawString(GuiGraphics graphics, Font font, String text, final float posX, final float posY, final int color, final boolean fontShadow)
	{
		if (text != null)
		{
			// Unlike the sequence overload, the raw String path passes font.isBidirectional() so
			// the font itself decides whether to reorder right-to-left text.
			graphics.drawManaged(() -> font.drawInBatch(text, posX, posY, color, fontShadow, graphics.pose().last().pose(), graphics.bufferSource(), Font.DisplayMode.NORMAL, 0, LightTexture.FULL_BRIGHT, font.isBidirectional()));
			return ((int) posX) + (fontShadow ? 1 : 0);
		}
		return 0;
	}

	public static void drawTexture(GuiGraphics graphics, final double posX, final double posY, final int width, final int height, TextureAtlasSprite sprite)
	{
		// Uses the sprite's own UV bounds inside its atlas, so the whole sprite is stretched to
		// width by height.
		drawTexturedQuad(graphics, posX, posX + width, posY, posY + height,
			sprite.getU0(), sprite.getU1(), sprite.getV0(), sprite.getV1(),
			sprite.atlasLocation());
	}

	public static void drawTexture(GuiGraphics graphics, final double posX, final double posY, final int posU, final int posV, final int sizeU, final int sizeV, final ResourceLocation texture)
	{
		// Assumes a 256x256 texture. For example, posU 16 with sizeU 32 gives u from 0.0625 to
		// 0.1875, and the quad is the same size in pixels as the source region.
		drawTexturedQuad(graphics, posX, posX + sizeU, posY, posY + sizeV,
			(float) (posU) / 256F, (float) (posU + sizeU) / 256F,
			(float) (posV) / 256F, (float) (posV + sizeV) / 256F,
			texture);
	}

	public static void drawTexture(GuiGraphics graphics, final double posX, final double posY, final int posU, final int posV, final int sizeU, final int sizeV, final int textureWidth, final int textureHeight, final ResourceLocation texture)
	{
		// Same as above for any texture size. For example, a 64-wide texture with posU 16 and
		// sizeU 16 gives u from 0.25 to 0.5.
		drawTexturedQuad(graphics, posX, posX + sizeU, posY, posY + sizeV,
			(float) (posU) / (float) textureWidth, (float) (posU + sizeU) / (float) textureWidth,
			(float) (posV) / (float) textureHeight, (float) (posV + sizeV) / (float) textureHeight,
			texture);
	}

	public static void drawTextureScaled(GuiGraphics graphics, final double posX, final double posY, final int posU, final int posV, final int sizeU, final int sizeV, final double scale, final ResourceLocation texture)
	{
		// scale changes only the on-screen size, not the UVs. With scale 2 and sizeU 16, the 16
		// texels are drawn 32 pixels wide.
		drawTexturedQuad(graphics, posX, posX + (sizeU * scale), posY, posY + (sizeV * scale),
			(float) (posU) / 256F, (float) (posU + sizeU) / 256F,
			(float) (posV) / 256F, (float) (posV + sizeV) / 256F,
			texture);
	}

	public static void drawTextureScaled(GuiGraphics graphics, final double posX, final double posY, final int posU, final int posV, final int sizeU, final int sizeV, final double scale, final int textureWidth, final int textureHeight, final ResourceLocation texture)
	{
		drawTexturedQuad(graphics, posX, posX + (sizeU * scale), posY, posY + (sizeV * scale),
			(float) (posU) / (float) textureWidth, (float) (posU + sizeU) / (float) textureWidth,
			(float) (posV) / (float) textureHeight, (float) (posV + sizeV) / (float) textureHeight,
			texture);
	}

	private static void drawTexturedQuad(GuiGraphics graphics, final double x0, final double x1, final double y0, final double y1, final float u0, final float u1, final float v0, final float v1, final ResourceLocation texture)
	{
		Matrix4f matrix = graphics.pose().last().pose();
		// The position-tex shader samples slot 0, so the texture is bound there before the shader
		// is selected.
		RenderSystem.setShaderTexture(0, texture);
		RenderSystem.enableBlend();
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShader(GameRenderer::getPositionTexShader);

		// The four vertices go bottom-left, bottom-right, top-right, top-left in screen space with
		// y pointing down. u0 sits at x0 and v0 at y0, so the image appears upright. The mirrored
		// and inverted variants keep this same position order and only swap UVs.
		BufferBuilder renderer = Tesselator.getInstance().begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX);
		renderer.addVertex(matrix, (float) x0, (float) y1, zLevel).setUv(u0, v1);
		renderer.addVertex(matrix, (float) x1, (float) y1, zLevel).setUv(u1, v1);
		renderer.addVertex(matrix, (float) x1, (float) y0, zLevel).setUv(u1, v0);
		renderer.addVertex(matrix, (float) x0, (float) y0, zLevel).setUv(u0, v0);
		// Builds and draws immediately. buildOrThrow cannot see an empty buffer here, because four
		// vertices are always added.
		BufferUploader.drawWithShader(renderer.buildOrThrow());

		RenderSystem.disableBlend();
	}

	public static void drawTextureMirrored(GuiGraphics graphics, final double posX, final double posY, final int posU, final int posV, final int sizeU, final int sizeV, TextureAtlasSprite sprite)
	{
		// The sprite's full UV bounds are used, and the quad is sizeU by sizeV on screen.
		drawMirroredTexturedQuad(graphics, posX, posX + sizeU, posY, posY + sizeV,
			sprite.getU0(), sprite.getU1(), sprite.getV0(), sprite.getV1(),
			sprite.atlasLocation());
	}

	public static void drawTextureMirrored(GuiGraphics graphics, final double posX, final double posY, final int posU, final int posV, final int sizeU, final int sizeV, final ResourceLocation texture)
	{
		drawMirroredTexturedQuad(graphics, posX, posX + sizeU, posY, posY + sizeV,
			(float) (posU) / 256F, (float) (posU + sizeU) / 256F,
			(float) (posV) / 256F, (float) (posV + sizeV) / 256F,
			texture);
	}

	public static void drawTextureMirrored(GuiGraphics graphics, final double posX, final double posY, final int posU, final int posV, final int sizeU, final int sizeV, final int textureWidth, final int textureHeight, final ResourceLocation texture)
	{
		drawMirroredTexturedQuad(graphics, posX, posX + sizeU, posY, posY + sizeV,
			(float) (posU) / (float) textureWidth, (float) (posU + sizeU) / (float) textureWidth,
			(float) (posV) / (float) textureHeight, (float) (posV + sizeV) / (float) textureHeight,
			texture);
	}

	public static void drawTextureMirroredAndScaled(GuiGraphics graphics, final double posX, final double posY, final int posU, final int posV, final int sizeU, final int sizeV, final double scale, final ResourceLocation texture)
	{
		drawMirroredTexturedQuad(graphics, posX, posX + (sizeU * scale), posY, posY + (sizeV * scale),
			(float) (posU) / 256F, (float) (posU + sizeU) / 256F,
			(float) (posV) / 256F, (float) (posV + sizeV) / 256F,
			texture);
	}

	public static void drawTextureMirroredAndScaled(GuiGraphics graphics, final double posX, final double posY, final int posU, final int posV, final int sizeU, final int sizeV, final double scale, final int textureWidth, final int textureHeight, final ResourceLocation texture)
	{
		drawMirroredTexturedQuad(graphics, posX, posX + (sizeU * scale), posY, posY + (sizeV * scale),
			(float) (posU) / (float) textureWidth, (float) (posU + sizeU) / (float) textureWidth,
			(float) (posV) / (float) textureHeight, (float) (posV + sizeV) / (float) textureHeight,
			texture);
	}

	/**
	 * x0 is posX, x1 is posX+width, y0 is posY, y1 is posY+height, others are UV coordinates
	 */
	private static void drawMirroredTexturedQuad(GuiGraphics graphics, final double x0, final double x1, final double y0, final double y1, final float u0, final float u1, final float v0, final float v1, final ResourceLocation texture)
	{
		Matrix4f matrix = graphics.pose().last().pose();
		RenderSystem.setShaderTexture(0, texture);
		RenderSystem.enableBlend();
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShader(GameRenderer::getPositionTexShader);

		BufferBuilder renderer = Tesselator.getInstance().begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX);
		// u0 and u1 are swapped relative to drawTexturedQuad, so x0 shows the right edge of the
		// source region and the image is flipped left to right. v is unchanged.
		renderer.addVertex(matrix, (float) x0, (float) y1, zLevel).setUv(u1, v1);
		renderer.addVertex(matrix, (float) x1, (float) y1, zLevel).setUv(u0, v1);
		renderer.addVertex(matrix, (float) x1, (float) y0, zLevel).setUv(u0, v0);
		renderer.addVertex(matrix, (float) x0, (float) y0, zLevel).setUv(u1, v0);
		BufferUploader.drawWithShader(renderer.buildOrThrow());

		RenderSystem.disableBlend();
	}

	public static void drawTextureInverted(GuiGraphics graphics, final double posX, final double posY, final int posU, final int posV, final int sizeU, final int sizeV, TextureAtlasSprite sprite)
	{
		drawInvertedTexturedQuad(graphics, posX, posX + sizeU, posY, posY + sizeV,
			sprite.getU0(), sprite.getU1(), sprite.getV0(), sprite.getV1(),
			sprite.atlasLocation());
	}

	public static void drawTextureInverted(GuiGraphics graphics, final double posX, final double posY, final int posU, final int posV, final int sizeU, final int sizeV, final ResourceLocation texture)
	{
		drawInvertedTexturedQuad(graphics, posX, posX + sizeU, posY, posY + sizeV,
			(float) (posU) / 256F, (float) (posU + sizeU) / 256F,
			(float) (posV) / 256F, (float) (posV + sizeV) / 256F,
			texture);
	}

	public static void drawTextureInverted(GuiGraphics graphics, final double posX, final double posY, final int posU, final int posV, final int sizeU, final int sizeV, final int textureWidth, final int textureHeight, final ResourceLocation texture)
	{
		drawInvertedTexturedQuad(graphics, posX, posX + sizeU, posY, posY + sizeV,
			(float) (posU) / (float) textureWidth, (float) (posU + sizeU) / (float) textureWidth,
			(float) (posV) / (float) textureHeight, (float) (posV + sizeV) / (float) textureHeight,
			texture);
	}

	public static void drawTextureInvertedAndScaled(GuiGraphics graphics, final double posX, final double posY, final int posU, final int posV, final int sizeU, final int sizeV, final double scale, final ResourceLocation texture)
	{
		drawInvertedTexturedQuad(graphics, posX, posX + (sizeU * scale), posY, posY + (sizeV * scale),
			(float) (posU) / 256F, (float) (posU + sizeU) / 256F,
			(float) (posV) / 256F, (float) (posV + sizeV) / 256F,
			texture);
	}

	public static void drawTextureInvertedAndScaled(GuiGraphics graphics, final double posX, final double posY, final int posU, final int posV, final int sizeU, final int sizeV, final double scale, final int textureWidth, final int textureHeight, final ResourceLocation texture)
	{
		drawInvertedTexturedQuad(graphics, posX, posX + (sizeU * scale), posY, posY + (sizeV * scale),
			(float) (posU) / (float) textureWidth, (float) (posU + sizeU) / (float) textureWidth,
			(float) (posV) / (float) textureHeight, (float) (posV + sizeV) / (float) textureHeight,
			texture);
	}

	/**
	 * x0 is posX, x1 is posX+width, y0 is posY, y1 is posY+height, others are UV coordinates
	 */
	private static void drawInvertedTexturedQuad(GuiGraphics graphics, final double x0, final double x1, final double y0, final double y1, final float u0, final float u1, final float v0, final float v1, final ResourceLocation texture)
	{
		Matrix4f matrix = graphics.pose().last().pose();
		RenderSystem.setShaderTexture(0, texture);
		RenderSystem.enableBlend();
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShader(GameRenderer::getPositionTexShader);

		BufferBuilder renderer = Tesselator.getInstance().begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX);
		// v0 and v1 are swapped instead, so the bottom edge y1 shows the top of the source region
		// and the image is flipped upside down. u is unchanged.
		renderer.addVertex(matrix, (float) x0, (float) y1, zLevel).setUv(u0, v0);
		renderer.addVertex(matrix, (float) x1, (float) y1, zLevel).setUv(u1, v0);
		renderer.addVertex(matrix, (float) x1, (float) y0, zLevel).setUv(u1, v1);
		renderer.addVertex(matrix, (float) x0, (float) y0, zLevel).setUv(u0, v1);
		BufferUploader.drawWithShader(renderer.buildOrThrow());

		RenderSystem.disableBlend();
	}

	public static void drawHorizontalGradient(GuiGraphics graphics, final double left, final double top, final double right, final double bottom, final int colorRight, final int colorLeft)
	{
		// The right colour parameter comes first. It goes to both right-hand corners, and
		// colorLeft goes to both left-hand corners.
		drawGradientRect(graphics, left, top, right, bottom, colorRight, colorLeft, colorLeft, colorRight);
	}

	public static void drawGradientRect(GuiGraphics graphics, final double left, final double top, final double right, final double bottom, final int colorTop, final int colorBottom)
	{
		// Both top corners get colorTop and both bottom corners get colorBottom, giving a vertical
		// gradient.
		drawGradientRect(graphics, left, top, right, bottom, colorTop, colorTop, colorBottom, colorBottom);
	}

	public static void drawRect(GuiGraphics graphics, final double left, final double top, final double right, final double bottom, final int color)
	{
		// A single colour on all four corners makes a solid fill through the same gradient path.
		drawGradientRect(graphics, left, top, right, bottom, color, color, color, color);
	}

	/**
	 * Colours are packed ARGB ints, one per corner, and the GPU interpolates them across the quad.
	 * No texture is involved, only the position-colour shader.
	 */
	public static void drawGradientRect(GuiGraphics graphics, final double left, final double top, final double right, final double bottom, final int colorTopRight, final int colorTopLeft, final int colorBottomLeft, final int colorBottomRight)
	{
		Matrix4f matrix = graphics.pose().last().pose();
		RenderSystem.enableBlend();
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShader(GameRenderer::getPositionColorShader);

		BufferBuilder renderer = Tesselator.getInstance().begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_COLOR);
		// Corners are emitted top-right, top-left, bottom-left, bottom-right, matching the order
		// of the four colour parameters.
		renderer.addVertex(matrix, (float) right, (float) top, zLevel).setColor(colorTopRight);
		renderer.addVertex(matrix, (float) left, (float) top, zLevel).setColor(colorTopLeft);
		renderer.addVertex(matrix, (float) left, (float) bottom, zLevel).setColor(colorBottomLeft);
		renderer.addVertex(matrix, (float) right, (float) bottom, zLevel).setColor(colorBottomRight);
		BufferUploader.drawWithShader(renderer.buildOrThrow());

		RenderSystem.disableBlend();
	}

	public static void drawLine(GuiGraphics graphics, double x1, double y1, double x2, double y2, float width, int color)
	{
		drawLine(graphics, x1, y1, x2, y2, width, color, color);
	}

	public static void drawLine(GuiGraphics graphics, double x1, double y1, double x2, double y2, float width, int color1, int color2)
	{
		// Halved so the offsets applied on each side of the centre line add up to the full
		// requested width.
		width /= 2.0F;

		Matrix4f matrix = graphics.pose().last().pose();
		// Culling is turned off because the strip's winding flips with the line's direction.
		// Without this, lines drawn one way would vanish. It is turned back on at the end.
		RenderSystem.disableCull();
		RenderSystem.enableBlend();
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShader(GameRenderer::getPositionColorShader);

		BufferBuilder renderer = Tesselator.getInstance().begin(VertexFormat.Mode.TRIANGLE_STRIP, DefaultVertexFormat.POSITION_COLOR);
		// A horizontal line is offset by half the width above and below. The strip alternates
		// between the two ends so its two triangles cover the whole rectangle.
		if (y1 == y2) // RIGHT or LEFT
		{
			renderer.addVertex(matrix, (float) x1, (float) y1 - width, zLevel).setColor(color1);
			renderer.addVertex(matrix, (float) x2, (float) y2 - width, zLevel).setColor(color2);
			renderer.addVertex(matrix, (float) x1, (float) y1 + width, zLevel).setColor(color1);
			renderer.addVertex(matrix, (float) x2, (float) y2 + width, zLevel).setColor(color2);
		}
		else if (x1 == x2) // DOWN or UP
		{
			renderer.addVertex(matrix, (float) x1 - width, (float) y1, zLevel).setColor(color1);
			renderer.addVertex(matrix, (float) x2 - width, (float) y2, zLevel).setColor(color2);
			renderer.addVertex(matrix, (float) x1 + width, (float) y1, zLevel).setColor(color1);
			renderer.addVertex(matrix, (float) x2 + width, (float) y2, zLevel).setColor(color2);
		}
		else
		{
			// abs puts angle in (0, π), and each quarter-π sector is numbered 0 to 3 with
			// percentage giving the position inside it. Sector 4 cannot occur, because a
			// horizontal line has already taken the first branch.
			double angle = Math.abs(Math.atan2(y2 - y1, x2 - x1));
			double percentage = (angle % (Math.PI / 4)) / (Math.PI / 4);
			int sector = (int) (angle / (Math.PI / 4));
			// Approximates a perpendicular offset piecewise: the larger component stays at full
			// half-width and the other scales linearly. For example, at angle π/8 (sector 0,
			// percentage 0.5), xWidth is 0.5·width and yWidth is width. At π/4, sector 1 with
			// percentage 0 gives both the full half-width.
			float xWidth = (float) (width * (sector == 0 ? percentage : sector == 3 ? 1.0D - percentage : 1.0D));
			float yWidth = (float) (width * (sector == 1 ? 1.0D - percentage : sector == 2 ? percentage : 1.0D));

			// When x and y grow together (down-right or up-left on screen), the offset that points
			// across the line is (+x, −y). For the other diagonal it is (−x, −y) and (+x, +y).
			if ((y1 < y2 && x1 < x2) || (y1 > y2 && x1 > x2))
			{
				renderer.addVertex(matrix, (float) x1 + xWidth, (float) y1 - yWidth, zLevel).setColor(color1);
				renderer.addVertex(matrix, (float) x2 + xWidth, (float) y2 - yWidth, zLevel).setColor(color2);
				renderer.addVertex(matrix, (float) x1 - xWidth, (float) y1 + yWidth, zLevel).setColor(color1);
				renderer.addVertex(matrix, (float) x2 - xWidth, (float) y2 + yWidth, zLevel).setColor(color2);
			}
			else
			{
				renderer.addVertex(matrix, (float) x1 - xWidth, (float) y1 - yWidth, zLevel).setColor(color1);
				renderer.addVertex(matrix, (float) x2 - xWidth, (float) y2 - yWidth, zLevel).setColor(color2);
				renderer.addVertex(matrix, (float) x1 + xWidth, (float) y1 + yWidth, zLevel).setColor(color1);
				renderer.addVertex(matrix, (float) x2 + xWidth, (float) y2 + yWidth, zLevel).setColor(color2);
			}
		}

		// Draws immediately, then restores blending off and culling on, which assumes culling was
		// enabled before the call.
		BufferUploader.drawWithShader(renderer.buildOrThrow());
		RenderSystem.disableBlend();
		RenderSystem.enableCull();
	}
}
