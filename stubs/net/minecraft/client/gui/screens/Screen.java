// Stand-in for Minecraft's Screen (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

/**
 * A screen with its title and the things it draws each frame.
 */
public abstract class Screen implements Renderable
{
	protected final Component title;
	private final List<Renderable> renderables = new ArrayList<>();
	protected Minecraft minecraft;
	protected Font font;
	public int width;
	public int height;

	protected Screen(Component title)
	{
		this.title = title;
	}

	public Component getTitle()
	{
		return this.title;
	}

	/** Opens the screen at this size: clears what it had and runs init. */
	public final void init(Minecraft minecraft, int width, int height)
	{
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		this.clearWidgets();
		this.init();
	}

	protected void init()
	{
	}

	protected <T extends Renderable> T addRenderableOnly(T renderable)
	{
		this.renderables.add(renderable);
		return renderable;
	}

	protected void clearWidgets()
	{
		this.renderables.clear();
	}

	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick)
	{
		for (Renderable renderable : this.renderables)
			renderable.render(graphics, mouseX, mouseY, partialTick);
	}

	/** True while either shift key is held. */
	public static boolean hasShiftDown()
	{
		return InputConstants.isKeyDown(0L, InputConstants.KEY_LSHIFT) || InputConstants.isKeyDown(0L, InputConstants.KEY_RSHIFT);
	}
}
