// Stand-in for NeoForge's FMLClientSetupEvent (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.Event;

/**
 * Client setup on the mod bus. Work handed to enqueueWork runs on the main thread once every
 * listener has been called (runEnqueuedWork).
 */
public class FMLClientSetupEvent extends Event
{
	private final List<Runnable> work = new ArrayList<>();

	public void enqueueWork(Runnable runnable)
	{
		work.add(runnable);
	}

	public void runEnqueuedWork()
	{
		work.forEach(Runnable::run);
		work.clear();
	}
}
