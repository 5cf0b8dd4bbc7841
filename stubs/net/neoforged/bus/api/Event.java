// Stand-in for NeoForge's Event (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.bus.api;

/**
 * Something posted on an event bus to its listeners.
 */
public abstract class Event
{
	/** Set through ICancellableEvent. */
	boolean isCanceled;

	protected Event()
	{
	}
}
