// Stand-in for NeoForge's IEventBus (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.bus.api;

import java.util.function.Consumer;

/**
 * Listeners by event type; post hands an event to every listener of its class or a superclass,
 * in the order they were added, and stops once a cancellable event is canceled. Make one with
 * BusBuilder.builder().build().
 */
public interface IEventBus
{
	/**
	 * Adds the listener for the event type of its parameter. When that type cannot be read from
	 * the listener (a lambda or method reference), the listener is offered each event class once
	 * and keeps the ones its parameter accepts.
	 */
	<T extends Event> void addListener(Consumer<T> listener);

	<T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

	/**
	 * Adds the @SubscribeEvent methods of target as listeners: for a Class its static methods, for
	 * any other object its instance methods.
	 */
	void register(Object target);

	/** Hands the event to its listeners and returns it. */
	<T extends Event> T post(T event);
}
