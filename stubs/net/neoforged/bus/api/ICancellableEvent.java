// Stand-in for NeoForge's ICancellableEvent (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.bus.api;

/**
 * An event a listener can cancel; the listeners after that one are not called.
 */
public interface ICancellableEvent
{
	default void setCanceled(boolean canceled)
	{
		((Event) this).isCanceled = canceled;
	}

	default boolean isCanceled()
	{
		return ((Event) this).isCanceled;
	}
}
