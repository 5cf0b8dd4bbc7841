// Stand-in loader (the host's mod loader cannot be had here): a java agent that applies the mod's mixins with the real Mixin library; not shipped in the mod jar.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Reads the mixin configs that META-INF/neoforge.mods.toml names, and weaves them into each class
 * as it loads. A mixin that fails to apply halts the JVM, as the game would fail to start.
 */
public class MixinAgent
{
	private static final Pattern CONFIG = Pattern.compile("^\\s*config\\s*=\\s*\"([^\"]+)\"");

	public static final List<String> CONFIGS = new ArrayList<>();

	public static void premain(String args, Instrumentation instrumentation) throws Exception
	{
		System.setProperty("mixin.service", MixinService.class.getName());
		MixinBootstrap.init();

		try (BufferedReader reader = new BufferedReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("META-INF/neoforge.mods.toml"), StandardCharsets.UTF_8)))
		{
			for (String line; (line = reader.readLine()) != null;)
			{
				// Takes any line of the form config = "..." wherever it stands, unlike the mod
				// loader, which reads mixin configs only from [[mixins]] tables.
				Matcher matcher = CONFIG.matcher(line);
				if (matcher.find()) CONFIGS.add(matcher.group(1));
			}
		}

		CONFIGS.forEach(Mixins::addConfiguration);
		MixinService.startPhases();
		IMixinTransformer transformer = MixinService.createTransformer();

		instrumentation.addTransformer(new ClassFileTransformer()
		{
			@Override
			public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined, ProtectionDomain domain, byte[] bytes)
			{
				if (className == null || className.startsWith("java/") || className.startsWith("jdk/") || className.startsWith("sun/") || className.startsWith("org/spongepowered/")) return null;

				try
				{
					String name = className.replace('/', '.');
					byte[] woven = transformer.transformClassBytes(name, name, bytes);
					return woven == bytes ? null : woven;
				}
				catch (Throwable e)
				{
					// The JVM drops what a transformer throws and loads the class unwoven.
					System.err.println("Mixin failed to apply to " + className);
					e.printStackTrace();
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});

		MixinEnvironment.getCurrentEnvironment();
	}
}
