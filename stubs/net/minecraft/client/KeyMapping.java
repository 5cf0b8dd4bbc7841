// Stand-in for Minecraft's KeyMapping (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client;

import java.util.Locale;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.network.chat.Component;

/**
 * A named key binding. The host presses it (press/release); each press queues one click that
 * consumeClick hands out once.
 */
public class KeyMapping implements Comparable<KeyMapping>
{
	private final String name;
	private final int defaultKey;
	private final String category;
	private int key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category)
	{
		this.name = name;
		this.defaultKey = keyCode;
		this.key = keyCode;
		this.category = category;
	}

	public String getName()
	{
		return this.name;
	}

	public String getCategory()
	{
		return this.category;
	}

	public int getDefaultKey()
	{
		return this.defaultKey;
	}

	/** Host-only: the key code it is bound to (InputConstants.UNKNOWN when unbound). */
	public int getKey()
	{
		return this.key;
	}

	public void setKey(int keyCode)
	{
		this.key = keyCode;
	}

	public boolean isUnbound()
	{
		return this.key == InputConstants.UNKNOWN;
	}

	public boolean isDown()
	{
		return this.isDown;
	}

	/** Takes one queued click; false when none is left. */
	public boolean consumeClick()
	{
		if (this.clickCount == 0) return false;
		this.clickCount--;
		return true;
	}

	/** Host-only: the key goes down and one click is queued (nothing when unbound). */
	public void press()
	{
		if (this.isUnbound()) return;
		this.isDown = true;
		this.clickCount++;
	}

	/** Host-only: the key comes up. */
	public void release()
	{
		this.isDown = false;
	}

	/**
	 * The bound key's name: printable keys as their upper-case character, others as the
	 * translation "key.keyboard.&lt;name&gt;".
	 */
	public Component getTranslatedKeyMessage()
	{
		if (this.isUnbound()) return Component.translatable("key.keyboard.unknown");
		if (this.key == InputConstants.KEY_SPACE) return Component.translatable("key.keyboard.space");
		if (this.key > 32 && this.key <= 96) return Component.literal(String.valueOf((char) this.key).toUpperCase(Locale.ROOT));

		return Component.translatable("key.keyboard." + switch (this.key)
		{
			case InputConstants.KEY_LSHIFT -> "left.shift";
			case InputConstants.KEY_RSHIFT -> "right.shift";
			case InputConstants.KEY_LCONTROL -> "left.control";
			case InputConstants.KEY_RCONTROL -> "right.control";
			case InputConstants.KEY_LALT -> "left.alt";
			case InputConstants.KEY_RALT -> "right.alt";
			default -> String.valueOf(this.key);
		});
	}

	@Override
	public int compareTo(KeyMapping other)
	{
		int byCategory = this.category.compareTo(other.category);
		return byCategory != 0 ? byCategory : this.name.compareTo(other.name);
	}

	@Override
	public String toString()
	{
		return "KeyMapping[" + this.name + "=" + this.key + "]";
	}
}
