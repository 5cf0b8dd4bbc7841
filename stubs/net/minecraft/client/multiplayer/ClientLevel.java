// Stand-in for Minecraft's ClientLevel (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level
{
	public ClientLevel(ResourceKey<Level> dimension)
	{
		super(true, dimension);
	}
}
