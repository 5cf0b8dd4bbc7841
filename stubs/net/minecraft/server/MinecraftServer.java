// Stand-in for Minecraft's MinecraftServer (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.server;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import com.mojang.datafixers.DataFixer;

import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

/**
 * A plain server: its levels (an overworld from the start) saved under one world folder, its
 * players, and its own thread, named "Server thread", on which its work runs (work on that thread
 * is the logical server). It ticks only when tick() is called; stop() saves the levels' data and
 * ends the thread.
 */
public class MinecraftServer
{
	/** The name of the server's thread. */
	public static final String THREAD_NAME = "Server thread";

	private final File worldFolder;
	private final RegistryAccess registryAccess;
	private final DataFixer fixerUpper = new DataFixer()
	{
	};
	private final Map<ResourceKey<Level>, ServerLevel> levels = Collections.synchronizedMap(new LinkedHashMap<>());
	private final PlayerList playerList;
	private final Commands commands = new Commands();
	private final ExecutorService executor;
	private volatile Thread serverThread;
	private volatile boolean running = true;
	private int tickCount;

	/** A server over the built-in registries. */
	public MinecraftServer(File worldFolder)
	{
		this(worldFolder, RegistryAccess.of());
	}

	public MinecraftServer(File worldFolder, RegistryAccess registryAccess)
	{
		this.worldFolder = worldFolder;
		this.registryAccess = registryAccess;
		this.executor = Executors.newSingleThreadExecutor(task ->
		{
			Thread thread = new Thread(task, THREAD_NAME);
			thread.setDaemon(true);
			this.serverThread = thread;
			return thread;
		});
		this.playerList = new PlayerList(this);
		this.createLevel(Level.OVERWORLD);
	}

	public File getWorldFolder()
	{
		return this.worldFolder;
	}

	public RegistryAccess registryAccess()
	{
		return this.registryAccess;
	}

	public DataFixer getFixerUpper()
	{
		return this.fixerUpper;
	}

	public PlayerList getPlayerList()
	{
		return this.playerList;
	}

	/** The server's commands (registered through RegisterCommandsEvent when it starts). */
	public Commands getCommands()
	{
		return this.commands;
	}

	// ---- levels ----

	/** Host-only: adds a level of the dimension (or answers the one there). */
	public ServerLevel createLevel(ResourceKey<Level> dimension)
	{
		return this.levels.computeIfAbsent(dimension, key -> new ServerLevel(this, key, this.worldFolder));
	}

	public ServerLevel overworld()
	{
		return this.levels.get(Level.OVERWORLD);
	}

	/** The level of the dimension, or null. */
	public ServerLevel getLevel(ResourceKey<Level> dimension)
	{
		return this.levels.get(dimension);
	}

	public Iterable<ServerLevel> getAllLevels()
	{
		synchronized (this.levels)
		{
			// A copy, so levels added while iterating are not seen; Minecraft answers its live map
			// view.
			return List.copyOf(this.levels.values());
		}
	}

	// ---- the server thread ----

	/** Whether the current thread is this server's thread. */
	public boolean isSameThread()
	{
		return Thread.currentThread() == this.serverThread;
	}

	/** The server's thread, or null before it ran anything. */
	public Thread getRunningThread()
	{
		// Minecraft's server is given its thread when built, so there it is never null.
		return this.serverThread;
	}

	public boolean isRunning()
	{
		return this.running;
	}

	/** Runs the task on the server thread: now when called there, otherwise queued. */
	public void execute(Runnable task)
	{
		if (this.isSameThread()) task.run();
		else this.executor.execute(task);
	}

	/** Queues the task on the server thread (runs it now when called there). */
	public CompletableFuture<Void> submit(Runnable task)
	{
		if (this.isSameThread())
		{
			task.run();
			return CompletableFuture.completedFuture(null);
		}
		return CompletableFuture.runAsync(task, this.executor);
	}

	public <V> CompletableFuture<V> submit(Supplier<V> task)
	{
		if (this.isSameThread()) return CompletableFuture.completedFuture(task.get());
		return CompletableFuture.supplyAsync(task, this.executor);
	}

	/** Host-only: runs the task on the server thread and waits for it; its exception is thrown here. */
	public void runAndWait(Runnable task)
	{
		this.callAndWait(() ->
		{
			task.run();
			return null;
		});
	}

	/** Host-only: computes on the server thread and waits for the answer; its exception is thrown here. */
	public <V> V callAndWait(Supplier<V> task)
	{
		if (this.isSameThread()) return task.get();
		try
		{
			return this.submit(task).join();
		}
		catch (CompletionException e)
		{
			if (e.getCause() instanceof RuntimeException runtime) throw runtime;
			if (e.getCause() instanceof Error error) throw error;
			throw e;
		}
	}

	// ---- ticking and stopping ----

	/** Runs one game tick on the server thread (every level ticks its entities) and waits for it. */
	public void tick()
	{
		this.runAndWait(() ->
		{
			this.tickCount++;
			for (ServerLevel level : this.getAllLevels())
				level.tick();
		});
	}

	public int getTickCount()
	{
		return this.tickCount;
	}

	/** Writes the saved data of every level that changed (on the server thread). */
	public void saveAll()
	{
		this.runAndWait(() ->
		{
			for (ServerLevel level : this.getAllLevels())
				level.getDataStorage().save();
		});
	}

	/**
	 * Logs every player out, saves the levels' data and ends the server thread. Does nothing when
	 * the server has stopped already.
	 */
	public void stop()
	{
		if (!this.running) return;

		this.runAndWait(() ->
		{
			this.playerList.removeAll();
			for (ServerLevel level : this.getAllLevels())
				level.getDataStorage().save();
		});
		this.running = false;
		this.executor.shutdown();
		if (!this.isSameThread())
		{
			try
			{
				this.executor.awaitTermination(10, TimeUnit.SECONDS);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}
	}
}
