package dallelin.core;

import java.util.function.Supplier;

import net.neoforged.fml.LogicalSide;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.util.thread.EffectiveSide;

/**
 * Side checks. The physical side is the installation (a client or a dedicated server); the
 * logical side is that of the current thread, so a client's integrated server is logical server.
 */
public final class SideExecutor
{
	/**
	 * True on a physical client even on the integrated server's thread; use isLogicalClient or
	 * isLogicalServer to learn which side the current thread runs.
	 */
	public static boolean isClient()
	{
		return FMLEnvironment.dist.isClient();
	}

	public static boolean isLogicalClient()
	{
		// Decided by the current thread, so this is false on the integrated server's thread.
		return EffectiveSide.get() == LogicalSide.CLIENT;
	}

	public static boolean isLogicalServer()
	{
		return EffectiveSide.get() == LogicalSide.SERVER;
	}

	/**
	 * The supplier is only resolved on a physical client, so client-only classes it names are
	 * never loaded on a dedicated server.
	 */
	public static void runOnClient(Supplier<Runnable> toRun)
	{
		if (isClient()) toRun.get().run();
	}
}
