// Stand-in for Minecraft's PreparableReloadListener (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener
{
	// The stand-in reloads at once, on the caller's thread.
	void reload(ResourceManager resourceManager);
}
