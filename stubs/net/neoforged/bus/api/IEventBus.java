// Stand-in for NeoForge's IEventBus (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.bus.api;

import java.util.function.Consumer;

public interface IEventBus
{
	<T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

	void register(Object target);

	<T extends Event> T post(T event);
}
