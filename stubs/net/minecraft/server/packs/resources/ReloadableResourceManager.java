// Stand-in for Minecraft's ReloadableResourceManager (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.server.packs.resources;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

// Packs are folders holding assets/<namespace>/<path>, read in the order added.
public class ReloadableResourceManager implements ResourceManager
{
	private final Map<String, Path> packs = new LinkedHashMap<>();
	private final List<PreparableReloadListener> listeners = new ArrayList<>();

	public void registerReloadListener(PreparableReloadListener listener)
	{
		this.listeners.add(listener);
	}

	public void addPack(String id, Path root)
	{
		this.packs.put(id, root);
	}

	public void reload()
	{
		for (PreparableReloadListener listener : List.copyOf(this.listeners))
			listener.reload(this);
	}

	@Override
	public List<Resource> getResourceStack(ResourceLocation location)
	{
		List<Resource> stack = new ArrayList<>();
		this.packs.forEach((id, root) ->
		{
			Path file = root.resolve("assets").resolve(location.getNamespace()).resolve(location.getPath());
			if (Files.isRegularFile(file)) stack.add(new Resource(id, file));
		});
		return stack;
	}
}
