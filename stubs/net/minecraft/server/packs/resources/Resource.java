// Stand-in for Minecraft's Resource (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.server.packs.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * One file of one pack.
 */
public class Resource
{
	private final String sourcePackId;
	private final Path file;

	public Resource(String sourcePackId, Path file)
	{
		this.sourcePackId = sourcePackId;
		this.file = file;
	}

	public String sourcePackId()
	{
		return this.sourcePackId;
	}

	/** Host-only: where the file lies on disk. */
	public Path file()
	{
		return this.file;
	}

	public InputStream open() throws IOException
	{
		return Files.newInputStream(this.file);
	}

	public BufferedReader openAsReader() throws IOException
	{
		return new BufferedReader(new InputStreamReader(this.open(), StandardCharsets.UTF_8));
	}

	@Override
	public String toString()
	{
		return this.sourcePackId + ":" + this.file;
	}
}
