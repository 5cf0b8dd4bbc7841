/*
 * Checks GuiHelper drawing routines by reading back the vertices of the newest mesh in
 * BufferUploader.DRAWS and the text recorded by Font. Each draw is checked straight after it runs,
 * because last only ever reads the most recent draw.
 */
package dallelin.core.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.MeshData;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

class GuiHelperTest
{
	/**
	 * Returns the vertices of the newest draw. It fails on an empty list, so call it only after
	 * something has been drawn.
	 */
	private static List<MeshData.Vertex> last()
	{
		return BufferUploader.DRAWS.get(BufferUploader.DRAWS.size() - 1).vertices();
	}

	@Test
	void quadsGradientsLinesAndStrings()
	{
		GuiGraphics g = new GuiGraphics();
		ResourceLocation tex = ResourceLocation.parse("dallelin:textures/gui/x.png");
		GuiHelper.drawTexture(g, 10, 20, 16, 32, 32, 64, tex);
		// With x 10, y 20, u 16, v 32, width 32 and height 64, vertex 0 is the bottom-left corner
		// (10, 20+64=84). Vertex 2 is the top-right corner (10+32=42, 20). Texture coordinates are
		// divided by 256: u runs from 16/256=0.0625 to 48/256=0.1875, and v from 32/256=0.125 to
		// 96/256=0.375.
		assertEquals(new MeshData.Vertex(10F, 84F, 0F, 0.0625F, 0.375F, -1), last().get(0));
		assertEquals(new MeshData.Vertex(42F, 20F, 0F, 0.1875F, 0.125F, -1), last().get(2));
		assertEquals(tex, BufferUploader.DRAWS.get(BufferUploader.DRAWS.size() - 1).texture());
		GuiHelper.drawTextureMirrored(g, 0, 0, 0, 0, 16, 16, 16, 16, tex);
		// Mirroring swaps u, so the bottom-left vertex takes u 1 instead of 0; inverting swaps v
		// the same way, giving it v 0.
		assertEquals(1F, last().get(0).u());
		GuiHelper.drawTextureInverted(g, 0, 0, 0, 0, 16, 16, 16, 16, tex);
		assertEquals(0F, last().get(0).v());
		GuiHelper.drawTextureScaled(g, 0, 0, 0, 0, 16, 16, 2D, 16, 16, tex);
		// Scale 2 doubles the 16-wide quad, so the bottom-right vertex lands at x 32.
		assertEquals(32F, last().get(1).x());
		GuiHelper.drawGradientRect(g, 0, 0, 10, 10, 1, 2, 3, 4);
		assertEquals(List.of(1, 2, 3, 4), last().stream().map(MeshData.Vertex::color).toList());
		// A horizontal line of thickness 2 at y 5 spans y 4 to 6, one unit either side. The
		// vertical line at x 5 likewise starts at x 4.
		GuiHelper.drawLine(g, 0, 5, 10, 5, 2F, 7);
		assertEquals(4F, last().get(0).y());
		assertEquals(6F, last().get(3).y());
		GuiHelper.drawLine(g, 5, 0, 5, 10, 2F, 7);
		assertEquals(4F, last().get(0).x());
		Font font = new Font();
		GuiHelper.drawCenteredString(g, font, "abcd", 100F, 5F, 0xFF, false);
		// Centring subtracts half the text width: 100 - 88 = 12, so this Font measures "abcd" as
		// 24 wide.
		assertEquals(new Font.DrawnText("abcd", 88F, 5F, 0xFF, false), font.drawn.get(0));
		assertEquals(11, GuiHelper.drawString(g, font, "x", 10.5F, 0F, 0, true));
	}
}
