// Stand-in for NeoForge's BusBuilder (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.bus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Makes event buses.
 */
public final class BusBuilder
{
	private BusBuilder()
	{
	}

	public static BusBuilder builder()
	{
		return new BusBuilder();
	}

	public IEventBus build()
	{
		return new Bus();
	}

	/** The bus: a list of listeners, each knowing its event type or learning it. */
	private static final class Bus implements IEventBus
	{
		private final List<Listener> listeners = new CopyOnWriteArrayList<>();

		@Override
		public <T extends Event> void addListener(Consumer<T> listener)
		{
			this.listeners.add(new Listener(eventTypeOf(listener.getClass()), listener));
		}

		@Override
		public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener)
		{
			this.listeners.add(new Listener(eventType, listener));
		}

		@Override
		public void register(Object target)
		{
			boolean statics = target instanceof Class<?>;
			Class<?> owner = statics ? (Class<?>) target : target.getClass();
			boolean found = false;

			for (Method method : owner.getDeclaredMethods())
			{
				if (!method.isAnnotationPresent(SubscribeEvent.class)) continue;
				if (Modifier.isStatic(method.getModifiers()) != statics)
					throw new IllegalArgumentException("@SubscribeEvent method " + method + (statics ? " must be static when a class is registered" : " must not be static when an object is registered"));
				if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
					throw new IllegalArgumentException("@SubscribeEvent method " + method + " must take exactly one Event");

				method.setAccessible(true);
				Object instance = statics ? null : target;
				this.listeners.add(new Listener(method.getParameterTypes()[0], event -> invoke(method, instance, event)));
				found = true;
			}

			if (!found) throw new IllegalArgumentException(owner + " has no @SubscribeEvent methods");
		}

		@Override
		public <T extends Event> T post(T event)
		{
			for (Listener listener : this.listeners)
			{
				if (event instanceof ICancellableEvent cancellable && cancellable.isCanceled()) break;
				listener.offer(event);
			}
			return event;
		}

		private static void invoke(Method method, Object instance, Object event)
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

		/** The T of a class implementing Consumer<T> (through its superclasses), or null (lambdas). */
		private static Class<?> eventTypeOf(Class<?> listenerClass)
		{
			for (Class<?> type = listenerClass; type != null && type != Object.class; type = type.getSuperclass())
			{
				for (Type implemented : type.getGenericInterfaces())
				{
					if (implemented instanceof ParameterizedType parameterized && parameterized.getRawType() == Consumer.class && parameterized.getActualTypeArguments()[0] instanceof Class<?> eventType)
						return eventType;
				}
			}
			return null;
		}
	}

	/**
	 * One listener. With an unknown event type it is offered each event class once: a
	 * ClassCastException thrown by the lambda's own cast of its argument (whose frame the JVM hides,
	 * so it appears thrown from offerUnresolved) means the class is not for it.
	 */
	private static final class Listener
	{
		private final Class<?> eventType;
		@SuppressWarnings("rawtypes")
		private final Consumer consumer;
		private final Map<Class<?>, Boolean> accepts = new ConcurrentHashMap<>();

		Listener(Class<?> eventType, Consumer<?> consumer)
		{
			this.eventType = eventType;
			this.consumer = consumer;
		}

		@SuppressWarnings("unchecked")
		void offer(Event event)
		{
			if (this.eventType != null)
			{
				if (this.eventType.isInstance(event)) this.consumer.accept(event);
				return;
			}

			Boolean accepted = this.accepts.get(event.getClass());
			if (accepted == Boolean.FALSE) return;
			if (accepted == Boolean.TRUE)
			{
				this.consumer.accept(event);
				return;
			}

			try
			{
				this.offerUnresolved(event);
				this.accepts.put(event.getClass(), Boolean.TRUE);
			}
			catch (ClassCastException e)
			{
				if (isArgumentCast(e))
				{
					this.accepts.put(event.getClass(), Boolean.FALSE);
					return;
				}
				this.accepts.put(event.getClass(), Boolean.TRUE);
				throw e;
			}
		}

		@SuppressWarnings("unchecked")
		private void offerUnresolved(Event event)
		{
			this.consumer.accept(event);
		}

		private static boolean isArgumentCast(ClassCastException e)
		{
			for (StackTraceElement frame : e.getStackTrace())
			{
				if (frame.getClassName().contains("$$Lambda")) continue;
				return frame.getClassName().equals(Listener.class.getName()) && frame.getMethodName().equals("offerUnresolved");
			}
			return false;
		}
	}
}
