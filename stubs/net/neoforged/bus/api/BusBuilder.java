// Stand-in for NeoForge's BusBuilder (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.bus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class BusBuilder
{
	public static BusBuilder builder()
	{
		return new BusBuilder();
	}

	public IEventBus build()
	{
		return new Bus();
	}

	private static final class Bus implements IEventBus
	{
		/**
		 * No priorities: listeners run in registration order, where NeoForge orders them by
		 * EventPriority.
		 */
		private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new CopyOnWriteArrayList<>();

		@Override
		@SuppressWarnings("unchecked")
		public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener)
		{
			this.listeners.add(Map.entry(eventType, (Consumer<Event>) listener));
		}

		@Override
		public void register(Object target)
		{
			boolean statics = target instanceof Class<?>;
			for (Method method : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods())
			{
				if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics) continue;
				method.setAccessible(true);
				this.listeners.add(Map.entry(method.getParameterTypes()[0], event -> invoke(method, statics ? null : target, event)));
			}
		}

		@Override
		public <T extends Event> T post(T event)
		{
			for (Map.Entry<Class<?>, Consumer<Event>> listener : this.listeners)
			{
				// Stops every later listener after a cancel, where NeoForge still calls listeners
				// that receive cancelled events.
				if (event instanceof ICancellableEvent cancellable && cancellable.isCanceled()) break;
				if (listener.getKey().isInstance(event)) listener.getValue().accept(event);
			}
			return event;
		}

		private static void invoke(Method method, Object instance, Event event)
		{
			try
			{
				method.invoke(instance, event);
			}
			catch (InvocationTargetException e)
			{
				if (e.getCause() instanceof RuntimeException runtime) throw runtime;
				if (e.getCause() instanceof Error error) throw error;
				throw new RuntimeException(e.getCause());
			}
			catch (IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
		}
	}
}
