// Stand-in for NeoForge's ICancellableEvent (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.bus.api;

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
