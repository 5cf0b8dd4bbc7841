// Stand-in host (NeoForge's loader and Minecraft's launcher cannot be had here): loads the mod and runs a server and a client as the game would; not shipped in the mod jar.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * A singleplayer game in one JVM: the mod loaded once, an integrated server on its own thread,
 * and the client, whose main thread is the caller's. The first player to log in is the client's.
 */
public final class Host
{
	public static final IEventBus MOD_BUS = BusBuilder.builder().build();
	public static ModContainer container;
	public static MinecraftServer server;

	/**
	 * Finds the class annotated @Mod with the id of META-INF/neoforge.mods.toml, constructs it with
	 * the mod bus and its container, then fires the registration and setup events.
	 */
	public static synchronized ModContainer loadMod() throws Exception
	{
		if (container != null) return container;

		String modId;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("META-INF/neoforge.mods.toml"), StandardCharsets.UTF_8)))
		{
			// Only the first modId line is read; NeoForge's loader parses the TOML and loads every
			// mod it lists.
			modId = reader.lines().filter(line -> line.startsWith("modId")).findFirst().orElseThrow().replaceAll(".*\"(.*)\".*", "$1");
		}

		container = new ModContainer(modId, MOD_BUS);
		System.out.println("Loading mod " + modId);
		findModClass().getConstructor(IEventBus.class, ModContainer.class).newInstance(MOD_BUS, container);
		MOD_BUS.post(new RegisterPayloadHandlersEvent());

		if (FMLEnvironment.dist.isClient())
		{
			Minecraft minecraft = Minecraft.getInstance();
			MOD_BUS.post(new RegisterKeyMappingsEvent(minecraft.options));
			MOD_BUS.post(new RegisterColorHandlersEvent.Block(minecraft.getBlockColors()));
			MOD_BUS.post(new RegisterColorHandlersEvent.Item(minecraft.getItemColors(), minecraft.getBlockColors()));
			MOD_BUS.post(new FMLClientSetupEvent()).runEnqueuedWork();
		}

		return container;
	}

	private static Class<?> findModClass() throws Exception
	{
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
		{
			Path root = Path.of(entry);
			if (!Files.isDirectory(root)) continue;

			try (Stream<Path> files = Files.walk(root))
			{
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList())
				{
					// The first class outside standin that uses @Mod is taken, whatever its id;
					// NeoForge matches the annotation's value to the mod id.
					if (new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/neoforged/fml/common/Mod;"))
					{
						String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
						if (!name.startsWith("standin.")) return Class.forName(name);
					}
				}
			}
		}

		throw new ClassNotFoundException("No @Mod class on the class path");
	}

	/** Starts the integrated server with its world saved in the folder. */
	public static MinecraftServer startServer(File world)
	{
		server = new MinecraftServer(world);
		ServerLifecycleHooks.handleServerStarted(server);
		return server;
	}

	/** Logs a player in; the first one becomes the client's own player. */
	public static ServerPlayer login(String name)
	{
		ServerPlayer player = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
		Minecraft minecraft = Minecraft.getInstance();
		boolean local = minecraft.player == null;

		if (local)
		{
			ClientLevel level = new ClientLevel(Level.OVERWORLD);
			minecraft.setLevel(level);
			minecraft.player = new LocalPlayer(level, BlockPos.ZERO, 0F, player.getGameProfile());
		}

		server.getPlayerList().placeNewPlayer(player);
		if (local) NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn(minecraft.player));
		sync();
		System.out.println(name + " joined the game");
		return player;
	}

	/** Runs the work that the server and the client have queued, until both are idle. */
	public static void sync()
	{
		for (int i = 0; i < 4; i++)
		{
			server.runAndWait(() -> {});
			Minecraft.getInstance().runAllTasks();
		}
	}

	/** The client disconnects, then the server stops and saves its world. */
	public static void stopServer()
	{
		Minecraft minecraft = Minecraft.getInstance();
		NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut(minecraft.player));
		minecraft.player = null;
		minecraft.setLevel(null);
		ServerLifecycleHooks.handleServerStopped(server);
		System.out.println("Server stopped");
	}

	/**
	 * The example: loads the mod, starts a world in the folder given, logs in two players, then runs
	 * each line of standard input as a command of the first, until the input ends.
	 */
	public static void main(String[] args) throws Exception
	{
		loadMod();
		startServer(new File(args.length > 0 ? args[0] : "run/world"));
		List<ServerPlayer> players = List.of("Alice", "Bob").stream().map(Host::login).toList();
		ServerPlayer first = players.get(0);

		try (BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)))
		{
			for (String line = input.readLine(); line != null; line = input.readLine())
			{
				if (line.isBlank()) continue;
				String command = line.strip();
				server.runAndWait(() -> server.getCommands().performPrefixedCommand(first.createCommandSourceStack(), command));
				sync();
			}
		}

		stopServer();
	}
}
