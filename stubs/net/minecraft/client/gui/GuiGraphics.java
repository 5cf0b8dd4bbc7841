// Stand-in for Minecraft's GuiGraphics (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemStack;

/**
 * Drawing on the screen: a pose stack, a buffer source, and records of the items drawn (text goes
 * to the Font's record).
 */
public class GuiGraphics
{
	/** One recorded item: the stack and the position the pose put it at. */
	public record DrawnItem(ItemStack stack, int x, int y)
	{
	}

	private final Minecraft minecraft;
	private final PoseStack pose = new PoseStack();
	private final MultiBufferSource.BufferSource bufferSource;
	private boolean managed;
	/** Host-only: every item drawn by renderItem, in order. */
	public final List<DrawnItem> items = new ArrayList<>();
	/** Host-only: every item whose decorations were drawn, in order. */
	public final List<DrawnItem> decorations = new ArrayList<>();

	public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource)
	{
		this.minecraft = minecraft;
		this.bufferSource = bufferSource;
	}

	public PoseStack pose()
	{
		return this.pose;
	}

	public MultiBufferSource.BufferSource bufferSource()
	{
		return this.bufferSource;
	}

	/** Runs the drawing, then draws what it put into the buffers at once. */
	public void drawManaged(Runnable drawing)
	{
		this.flush();
		this.managed = true;
		try
		{
			drawing.run();
		}
		finally
		{
			this.managed = false;
		}
		this.flush();
	}

	public void flush()
	{
		this.bufferSource.endBatch();
	}

	private void flushIfUnmanaged()
	{
		if (!this.managed) this.flush();
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean shadow)
	{
		if (text == null) return 0;
		int end = font.drawInBatch(text, x, y, color, shadow, this.pose.last().pose(), this.bufferSource, Font.DisplayMode.NORMAL, 0, 15728880, font.isBidirectional());
		this.flushIfUnmanaged();
		return end;
	}

	public void renderItem(ItemStack stack, int x, int y)
	{
		if (!stack.isEmpty()) this.items.add(new DrawnItem(stack, x, y));
	}

	/** Records the stack; a count other than 1 is drawn as text at the slot's bottom right. */
	public void renderItemDecorations(Font font, ItemStack stack, int x, int y)
	{
		if (stack.isEmpty()) return;
		this.decorations.add(new DrawnItem(stack, x, y));

		if (stack.getCount() != 1)
		{
			String count = String.valueOf(stack.getCount());
			this.pose.pushPose();
			this.pose.translate(0.0F, 0.0F, 200.0F);
			this.drawString(font, count, x + 19 - 2 - font.width(count), y + 6 + 3, 0xFFFFFF, true);
			this.pose.popPose();
		}
	}
}
