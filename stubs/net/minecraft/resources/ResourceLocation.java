// Stand-in for Minecraft's ResourceLocation (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.resources;

/**
 * A namespaced id, "namespace:path". Without a namespace, "minecraft" is taken.
 */
public final class ResourceLocation implements Comparable<ResourceLocation>
{
	public static final String DEFAULT_NAMESPACE = "minecraft";

	private final String namespace;
	private final String path;

	private ResourceLocation(String namespace, String path)
	{
		if (!isValidNamespace(namespace))
			throw new IllegalArgumentException("Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path);
		if (!isValidPath(path))
			throw new IllegalArgumentException("Non [a-z0-9/._-] character in path of location: " + namespace + ":" + path);

		this.namespace = namespace;
		this.path = path;
	}

	public static ResourceLocation fromNamespaceAndPath(String namespace, String path)
	{
		return new ResourceLocation(namespace, path);
	}

	/** Splits at the first ':'; throws IllegalArgumentException for characters ids may not hold. */
	public static ResourceLocation parse(String location)
	{
		int colon = location.indexOf(':');

		if (colon < 0)
			return new ResourceLocation(DEFAULT_NAMESPACE, location);

		String namespace = location.substring(0, colon);
		return new ResourceLocation(namespace.isEmpty() ? DEFAULT_NAMESPACE : namespace, location.substring(colon + 1));
	}

	/** Host-only: parse, or null when the text is no valid id. */
	public static ResourceLocation tryParse(String location)
	{
		try
		{
			return parse(location);
		}
		catch (IllegalArgumentException e)
		{
			return null;
		}
	}

	public String getNamespace()
	{
		return this.namespace;
	}

	public String getPath()
	{
		return this.path;
	}

	private static boolean isValidNamespace(String namespace)
	{
		for (int i = 0; i < namespace.length(); i++)
		{
			char c = namespace.charAt(i);
			if (!(c == '_' || c == '-' || c == '.' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'))) return false;
		}

		return true;
	}

	private static boolean isValidPath(String path)
	{
		for (int i = 0; i < path.length(); i++)
		{
			char c = path.charAt(i);
			if (!(c == '_' || c == '-' || c == '.' || c == '/' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'))) return false;
		}

		return true;
	}

	@Override
	public String toString()
	{
		return this.namespace + ":" + this.path;
	}

	@Override
	public boolean equals(Object other)
	{
		return this == other || (other instanceof ResourceLocation location && this.namespace.equals(location.namespace) && this.path.equals(location.path));
	}

	@Override
	public int hashCode()
	{
		return 31 * this.namespace.hashCode() + this.path.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation other)
	{
		int result = this.path.compareTo(other.path);
		return result != 0 ? result : this.namespace.compareTo(other.namespace);
	}
}
