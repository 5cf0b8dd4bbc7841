// Stand-in for Minecraft's KeyMapping (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.network.chat.Component;

public class KeyMapping
{
	private int key;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category)
	{
		// Name and category are ignored; Minecraft also records the mapping by name.
		this.key = keyCode;
	}

	public void setKey(int keyCode)
	{
		this.key = keyCode;
	}

	public boolean isUnbound()
	{
		return this.key == InputConstants.UNKNOWN;
	}

	// Host side: the key was pressed once.
	public void press()
	{
		this.clickCount++;
	}

	public boolean consumeClick()
	{
		if (this.clickCount == 0) return false;
		this.clickCount--;
		return true;
	}

	public Component getTranslatedKeyMessage()
	{
		if (this.isUnbound()) return Component.translatable("key.keyboard.unknown");
		if (this.key > 32 && this.key <= 96) return Component.literal(String.valueOf((char) this.key));
		return Component.translatable("key.keyboard." + this.key);
	}
}
