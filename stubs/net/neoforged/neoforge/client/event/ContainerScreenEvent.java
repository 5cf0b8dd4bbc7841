// Stand-in for NeoForge's ContainerScreenEvent (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.neoforged.bus.api.Event;

/**
 * Fired on the game bus while a container screen is drawn.
 */
public abstract class ContainerScreenEvent extends Event
{
	private final AbstractContainerScreen<?> containerScreen;

	protected ContainerScreenEvent(AbstractContainerScreen<?> containerScreen)
	{
		this.containerScreen = containerScreen;
	}

	public AbstractContainerScreen<?> getContainerScreen()
	{
		return this.containerScreen;
	}

	public abstract static class Render extends ContainerScreenEvent
	{
		private final GuiGraphics guiGraphics;
		private final int mouseX;
		private final int mouseY;

		protected Render(AbstractContainerScreen<?> containerScreen, GuiGraphics guiGraphics, int mouseX, int mouseY)
		{
			super(containerScreen);
			this.guiGraphics = guiGraphics;
			this.mouseX = mouseX;
			this.mouseY = mouseY;
		}

		public GuiGraphics getGuiGraphics()
		{
			return this.guiGraphics;
		}

		public int getMouseX()
		{
			return this.mouseX;
		}

		public int getMouseY()
		{
			return this.mouseY;
		}

		/** After the background, before the slots are drawn. */
		public static class Background extends Render
		{
			public Background(AbstractContainerScreen<?> containerScreen, GuiGraphics guiGraphics, int mouseX, int mouseY)
			{
				super(containerScreen, guiGraphics, mouseX, mouseY);
			}
		}

		/** After the slots and labels, before the dragged item and tooltips. */
		public static class Foreground extends Render
		{
			public Foreground(AbstractContainerScreen<?> containerScreen, GuiGraphics guiGraphics, int mouseX, int mouseY)
			{
				super(containerScreen, guiGraphics, mouseX, mouseY);
			}
		}
	}
}
