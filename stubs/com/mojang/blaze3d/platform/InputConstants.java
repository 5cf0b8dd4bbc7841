// Stand-in for Mojang's InputConstants (the host cannot be had here); not shipped in the mod jar.
package com.mojang.blaze3d.platform;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GLFW key codes, and the keys the host holds down (there is no real keyboard).
 */
public class InputConstants
{
	public static final int UNKNOWN = -1;
	public static final int KEY_SPACE = 32;
	public static final int KEY_LBRACKET = 91;
	public static final int KEY_RBRACKET = 93;
	public static final int KEY_LSHIFT = 340;
	public static final int KEY_LCONTROL = 341;
	public static final int KEY_LALT = 342;
	public static final int KEY_RSHIFT = 344;
	public static final int KEY_RCONTROL = 345;
	public static final int KEY_RALT = 346;

	private static final Set<Integer> DOWN = ConcurrentHashMap.newKeySet();

	public static boolean isKeyDown(long window, int key)
	{
		return DOWN.contains(key);
	}

	/** Host-only: presses or releases a key. */
	public static void setKeyDown(int key, boolean down)
	{
		if (down) DOWN.add(key);
		else DOWN.remove(key);
	}
}
