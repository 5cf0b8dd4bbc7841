// Stand-in for Minecraft's ResourceManager (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.server.packs.resources;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public interface ResourceManager
{
	/**
	 * Every pack's copy of the file, from the lowest pack to the highest (the last one wins).
	 */
	List<Resource> getResourceStack(ResourceLocation location);

	/** The copy of the highest pack that has the file. */
	default Optional<Resource> getResource(ResourceLocation location)
	{
		List<Resource> stack = this.getResourceStack(location);
		return stack.isEmpty() ? Optional.empty() : Optional.of(stack.get(stack.size() - 1));
	}

	default Resource getResourceOrThrow(ResourceLocation location) throws FileNotFoundException
	{
		return this.getResource(location).orElseThrow(() -> new FileNotFoundException(location.toString()));
	}

	default BufferedReader openAsReader(ResourceLocation location) throws IOException
	{
		return this.getResourceOrThrow(location).openAsReader();
	}
}
