// Stand-in for Minecraft's GuiGraphics (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemStack;

/**
 * Unlike Minecraft, renderItem and renderItemDecorations draw nothing; they only record the stack
 * and position in items or decorations.
 */
public class GuiGraphics
{
	public record DrawnItem(ItemStack stack, int x, int y)
	{
	}

	private final PoseStack pose = new PoseStack();
	private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();
	public final List<DrawnItem> items = new ArrayList<>();
	public final List<DrawnItem> decorations = new ArrayList<>();

	public PoseStack pose()
	{
		return this.pose;
	}

	public MultiBufferSource.BufferSource bufferSource()
	{
		return this.bufferSource;
	}

	public void drawManaged(Runnable drawing)
	{
		drawing.run();
		this.bufferSource.endBatch();
	}

	public void renderItem(ItemStack stack, int x, int y)
	{
		this.items.add(new DrawnItem(stack, x, y));
	}

	public void renderItemDecorations(Font font, ItemStack stack, int x, int y)
	{
		this.decorations.add(new DrawnItem(stack, x, y));
	}
}
