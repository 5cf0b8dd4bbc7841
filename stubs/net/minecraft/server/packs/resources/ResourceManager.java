// Stand-in for Minecraft's ResourceManager (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.server.packs.resources;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public interface ResourceManager
{
	List<Resource> getResourceStack(ResourceLocation location);
}
