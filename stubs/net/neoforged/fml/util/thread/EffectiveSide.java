// Stand-in for NeoForge's EffectiveSide (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.fml.util.thread;

import net.neoforged.fml.LogicalSide;
import net.neoforged.fml.loading.FMLEnvironment;

/**
 * The logical side of the current thread: a server's own thread (named "Server thread") is the
 * server; on a physical client every other thread is the client.
 */
public final class EffectiveSide
{
	public static final String SERVER_THREAD = "Server thread";

	public static LogicalSide get()
	{
		if (!FMLEnvironment.dist.isClient() || Thread.currentThread().getName().startsWith(SERVER_THREAD)) return LogicalSide.SERVER;

		return LogicalSide.CLIENT;
	}
}
