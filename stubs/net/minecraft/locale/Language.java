// Stand-in for Minecraft's Language (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;

// the en_us.json files of every assets folder on the class path
public class Language
{
	private static Language instance;

	private final Map<String, String> translations = new HashMap<>();

	/**
	 * Only English is ever read here. A Minecraft client swaps this instance for the selected
	 * language's translations.
	 */
	public static synchronized Language getInstance()
	{
		if (instance == null)
		{
			instance = new Language();

			try
			{
				for (URL url : Collections.list(Language.class.getClassLoader().getResources("assets")))
				{
					if (url.openConnection() instanceof JarURLConnection connection)
					{
						JarFile jar = connection.getJarFile();

						for (String name : jar.stream().map(entry -> entry.getName()).filter(name -> name.matches("assets/[^/]+/lang/en_us\\.json")).toList())
							instance.read(jar.getInputStream(jar.getEntry(name)));
					}
					else
					{
						try (Stream<Path> namespaces = Files.list(Path.of(url.toURI())))
						{
							List<Path> files = namespaces.map(namespace -> namespace.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList();

							for (Path file : files)
								instance.read(Files.newInputStream(file));
						}
					}
				}
			}
			catch (IOException | URISyntaxException e)
			{
				throw new IllegalStateException(e);
			}
		}

		return instance;
	}

	private void read(InputStream input) throws IOException
	{
		try (Reader reader = new InputStreamReader(input, StandardCharsets.UTF_8))
		{
			JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(entry -> this.translations.put(entry.getKey(), entry.getValue().getAsString()));
		}
	}

	public String getOrDefault(String key)
	{
		return this.translations.getOrDefault(key, key);
	}

	public boolean has(String key)
	{
		return this.translations.containsKey(key);
	}
}
