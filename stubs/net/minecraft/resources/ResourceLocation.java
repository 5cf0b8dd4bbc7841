// Stand-in for Minecraft's ResourceLocation (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.resources;

public final class ResourceLocation
{
	private final String namespace;
	private final String path;

	private ResourceLocation(String namespace, String path)
	{
		// Minecraft throws ResourceLocationException here, a RuntimeException but not an
		// IllegalArgumentException, so callers catching the latter differ.
		if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9/_.-]*"))
			throw new IllegalArgumentException("Non [a-z0-9/._-] character in location: " + namespace + ":" + path);

		this.namespace = namespace;
		this.path = path;
	}

	public static ResourceLocation fromNamespaceAndPath(String namespace, String path)
	{
		return new ResourceLocation(namespace, path);
	}

	// "path" alone is in the minecraft namespace
	public static ResourceLocation parse(String location)
	{
		int colon = location.indexOf(':');
		return colon <= 0 ? new ResourceLocation("minecraft", location.substring(colon + 1)) : new ResourceLocation(location.substring(0, colon), location.substring(colon + 1));
	}

	public String getNamespace()
	{
		return this.namespace;
	}

	public String getPath()
	{
		return this.path;
	}

	@Override
	public String toString()
	{
		return this.namespace + ":" + this.path;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof ResourceLocation location && this.namespace.equals(location.namespace) && this.path.equals(location.path);
	}

	@Override
	public int hashCode()
	{
		return 31 * this.namespace.hashCode() + this.path.hashCode();
	}
}
