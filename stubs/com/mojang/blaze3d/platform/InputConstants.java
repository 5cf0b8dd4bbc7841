// Stand-in for Mojang's InputConstants (the host cannot be had here); not shipped in the mod jar.
package com.mojang.blaze3d.platform;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class InputConstants
{
	public static final int UNKNOWN = -1;
	public static final int KEY_LBRACKET = 91;
	public static final int KEY_RBRACKET = 93;
	public static final int KEY_LSHIFT = 340;
	public static final int KEY_RSHIFT = 344;

	private static final Set<Integer> DOWN = ConcurrentHashMap.newKeySet();

	/**
	 * Ignores the window, unlike Mojang's, which asks GLFW.
	 */
	public static boolean isKeyDown(long window, int key)
	{
		return DOWN.contains(key);
	}

	// Host side: holds a key down or lets it go.
	public static void setKeyDown(int key, boolean down)
	{
		if (down) DOWN.add(key);
		else DOWN.remove(key);
	}
}
