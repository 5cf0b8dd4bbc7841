// Stand-in for Minecraft's PreparableReloadListener (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.server.packs.resources;

/**
 * Something a ReloadableResourceManager runs when its packs are reloaded.
 */
public interface PreparableReloadListener
{
	/** Host-only: does the listener's work against the reloaded manager. */
	void reload(ResourceManager resourceManager);

	default String getName()
	{
		return this.getClass().getSimpleName();
	}
}
