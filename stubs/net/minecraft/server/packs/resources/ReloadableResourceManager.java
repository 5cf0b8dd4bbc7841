// Stand-in for Minecraft's ReloadableResourceManager (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.server.packs.resources;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * Reads packs that are folders on disk, in the order they were added (later packs win). A file
 * "ns:path" of the client resources lies at {@code <pack>/assets/ns/path}.
 */
public class ReloadableResourceManager implements ResourceManager
{
	/** A pack: its id and its root folder. */
	public record Pack(String id, Path root)
	{
	}

	private final String directory;
	private final List<Pack> packs = new ArrayList<>();
	private final List<PreparableReloadListener> listeners = new ArrayList<>();

	/** Client resources, read from each pack's assets folder. */
	public ReloadableResourceManager()
	{
		this("assets");
	}

	/** Host-only: "assets" for client resources, "data" for server data. */
	public ReloadableResourceManager(String directory)
	{
		this.directory = directory;
	}

	public void registerReloadListener(PreparableReloadListener listener)
	{
		this.listeners.add(listener);
	}

	/** Host-only: the listeners in the order they run. */
	public List<PreparableReloadListener> getListeners()
	{
		return Collections.unmodifiableList(this.listeners);
	}

	/** Host-only: adds a pack above the ones already present. */
	public void addPack(String id, Path root)
	{
		this.packs.add(new Pack(id, root));
	}

	/** Host-only. */
	public void clearPacks()
	{
		this.packs.clear();
	}

	/** Host-only: the packs from lowest to highest. */
	public List<Pack> getPacks()
	{
		return Collections.unmodifiableList(this.packs);
	}

	/** Host-only: replaces the packs and runs every reload listener in order, as a resource reload does. */
	public void reload(List<Pack> newPacks)
	{
		this.packs.clear();
		this.packs.addAll(newPacks);
		this.reload();
	}

	/** Host-only: runs every reload listener in registration order. */
	public void reload()
	{
		for (PreparableReloadListener listener : List.copyOf(this.listeners))
			listener.reload(this);
	}

	@Override
	public List<Resource> getResourceStack(ResourceLocation location)
	{
		List<Resource> stack = new ArrayList<>();

		for (Pack pack : this.packs)
		{
			Path file = pack.root().resolve(this.directory).resolve(location.getNamespace()).resolve(location.getPath());
			if (Files.isRegularFile(file)) stack.add(new Resource(pack.id(), file));
		}

		return stack;
	}
}
