// Stand-in for Minecraft's ResourceManagerReloadListener (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.server.packs.resources;

public interface ResourceManagerReloadListener extends PreparableReloadListener
{
	@Override
	default void reload(ResourceManager resourceManager)
	{
		this.onResourceManagerReload(resourceManager);
	}

	void onResourceManagerReload(ResourceManager resourceManager);
}
