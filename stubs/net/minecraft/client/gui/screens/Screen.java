// Stand-in for Minecraft's Screen (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

public abstract class Screen
{
	protected final Component title;
	private final List<Renderable> renderables = new ArrayList<>();

	protected Screen(Component title)
	{
		this.title = title;
	}

	protected <T extends Renderable> T addRenderableOnly(T renderable)
	{
		this.renderables.add(renderable);
		return renderable;
	}

	public static boolean hasShiftDown()
	{
		return InputConstants.isKeyDown(0L, InputConstants.KEY_LSHIFT) || InputConstants.isKeyDown(0L, InputConstants.KEY_RSHIFT);
	}
}
