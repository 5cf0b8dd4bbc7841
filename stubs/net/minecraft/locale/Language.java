// Stand-in for Minecraft's Language (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * The translations in use. The default instance holds every assets/<namespace>/lang/en_us.json
 * found on the class path (directories and jars, including a jar manifest's Class-Path).
 */
public abstract class Language
{
	private static final Pattern LANG_FILE = Pattern.compile("assets/[^/]+/lang/en_us\\.json");
	private static volatile Language instance;

	public static Language getInstance()
	{
		Language language = instance;

		if (language == null)
		{
			synchronized (Language.class)
			{
				if (instance == null) instance = loadDefault();
				language = instance;
			}
		}

		return language;
	}

	/** Replaces the translations in use (as a resource reload would). */
	public static void inject(Language language)
	{
		instance = language;
	}

	/** The translation of the key, or the key itself when there is none. */
	public String getOrDefault(String key)
	{
		return getOrDefault(key, key);
	}

	public abstract String getOrDefault(String key, String defaultValue);

	public abstract boolean has(String key);

	/** Host-only: a language over a fixed map of keys to texts. */
	public static Language of(Map<String, String> translations)
	{
		Map<String, String> map = Map.copyOf(translations);

		return new Language()
		{
			@Override
			public String getOrDefault(String key, String defaultValue)
			{
				return map.getOrDefault(key, defaultValue);
			}

			@Override
			public boolean has(String key)
			{
				return map.containsKey(key);
			}
		};
	}

	private static Language loadDefault()
	{
		Map<String, String> translations = new HashMap<>();

		for (Path root : classPathRoots())
		{
			try
			{
				if (Files.isDirectory(root))
				{
					Path assets = root.resolve("assets");
					if (!Files.isDirectory(assets)) continue;

					try (Stream<Path> namespaces = Files.list(assets))
					{
						for (Path namespace : (Iterable<Path>) namespaces::iterator)
						{
							Path file = namespace.resolve("lang").resolve("en_us.json");
							if (Files.isRegularFile(file))
							{
								try (InputStream input = Files.newInputStream(file))
								{
									read(input, translations);
								}
							}
						}
					}
				}
				else if (Files.isRegularFile(root) && root.toString().endsWith(".jar"))
				{
					try (JarFile jar = new JarFile(root.toFile()))
					{
						Enumeration<JarEntry> entries = jar.entries();

						while (entries.hasMoreElements())
						{
							JarEntry entry = entries.nextElement();
							if (LANG_FILE.matcher(entry.getName()).matches())
							{
								try (InputStream input = jar.getInputStream(entry))
								{
									read(input, translations);
								}
							}
						}
					}
				}
			}
			catch (IOException | RuntimeException ignored)
			{
			}
		}

		return of(translations);
	}

	private static void read(InputStream input, Map<String, String> translations) throws IOException
	{
		try (Reader reader = new InputStreamReader(input, StandardCharsets.UTF_8))
		{
			JsonObject object = JsonParser.parseReader(reader).getAsJsonObject();

			for (Map.Entry<String, JsonElement> entry : object.entrySet())
				translations.put(entry.getKey(), entry.getValue().getAsString());
		}
	}

	/** The directories and jars of the class path, plus where "assets" resources are found. */
	private static Set<Path> classPathRoots()
	{
		Set<Path> roots = new LinkedHashSet<>();

		for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator))
			if (!entry.isEmpty()) addRoot(roots, Paths.get(entry).toAbsolutePath());

		try
		{
			ClassLoader loader = Language.class.getClassLoader();
			Enumeration<URL> urls = loader != null ? loader.getResources("assets") : Collections.emptyEnumeration();

			while (urls.hasMoreElements())
			{
				URL url = urls.nextElement();

				if ("file".equals(url.getProtocol()))
				{
					roots.add(Paths.get(url.toURI()).getParent());
				}
				else if ("jar".equals(url.getProtocol()))
				{
					URLConnection connection = url.openConnection();
					if (connection instanceof JarURLConnection jarConnection)
						addRoot(roots, Paths.get(jarConnection.getJarFileURL().toURI()));
				}
			}
		}
		catch (Exception ignored)
		{
		}

		return roots;
	}

	/** Adds a class path entry, and for a jar the entries of its manifest's Class-Path. */
	private static void addRoot(Set<Path> roots, Path path)
	{
		if (!roots.add(path) || !path.toString().endsWith(".jar") || !Files.isRegularFile(path)) return;

		try (JarFile jar = new JarFile(path.toFile()))
		{
			Manifest manifest = jar.getManifest();
			String classPath = manifest != null ? manifest.getMainAttributes().getValue("Class-Path") : null;
			if (classPath == null) return;

			for (String entry : classPath.trim().split("\\s+"))
			{
				try
				{
					URI uri = path.toUri().resolve(entry);
					if ("file".equals(uri.getScheme())) addRoot(roots, Paths.get(uri));
				}
				catch (Exception ignored)
				{
				}
			}
		}
		catch (IOException ignored)
		{
		}
	}
}
