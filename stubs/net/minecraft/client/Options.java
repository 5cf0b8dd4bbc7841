// Stand-in for Minecraft's Options (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class Options
{
	public final List<KeyMapping> keyMappings = new ArrayList<>();
}
