// Stand-in for NeoForge's PayloadRegistrar (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.network.registration;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.DirectionalPayloadHandler;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * Registers payloads in play: each gets its codec and a handler for the directions it may
 * travel. The registrations go into one host-side table by payload id (getRegistrations), which
 * the host's transport reads.
 */
public class PayloadRegistrar
{
	private static final Map<ResourceLocation, PayloadRegistrar.Registration<?>> REGISTRATIONS = Collections.synchronizedMap(new LinkedHashMap<>());

	private final String version;

	public PayloadRegistrar(String version)
	{
		this.version = version;
	}

	/** Registers a payload that travels from the server to clients. */
	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler)
	{
		return this.register(type, codec, handler, null);
	}

	/** Registers a payload that travels from clients to the server. */
	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler)
	{
		return this.register(type, codec, null, handler);
	}

	/**
	 * Registers a payload that travels both ways. A DirectionalPayloadHandler gives one handler per
	 * direction; any other handler handles both.
	 */
	public <T extends CustomPacketPayload> PayloadRegistrar playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler)
	{
		if (handler instanceof DirectionalPayloadHandler<T> directional) return this.register(type, codec, directional.clientSide(), directional.serverSide());
		return this.register(type, codec, handler, handler);
	}

	private <T extends CustomPacketPayload> PayloadRegistrar register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> clientHandler, IPayloadHandler<T> serverHandler)
	{
		synchronized (REGISTRATIONS)
		{
			if (REGISTRATIONS.containsKey(type.id())) throw new IllegalStateException("Payload " + type.id() + " is already registered");
			REGISTRATIONS.put(type.id(), new PayloadRegistrar.Registration<>(type, codec, clientHandler, serverHandler, this.version));
		}
		return this;
	}

	/** Host-only: the payloads registered so far, by id, in registration order (read-only). */
	public static Map<ResourceLocation, PayloadRegistrar.Registration<?>> getRegistrations()
	{
		synchronized (REGISTRATIONS)
		{
			return Collections.unmodifiableMap(new LinkedHashMap<>(REGISTRATIONS));
		}
	}

	/** Host-only: the registration of the payload id, or null. */
	public static PayloadRegistrar.Registration<?> getRegistration(ResourceLocation id)
	{
		return REGISTRATIONS.get(id);
	}

	/** Host-only: forgets every registration (a new game session registers again). */
	public static void clearRegistrations()
	{
		REGISTRATIONS.clear();
	}

	/**
	 * Host-only: one registered payload. A null handler means the payload may not travel in that
	 * direction (clientHandler: handled on clients; serverHandler: on the server).
	 */
	public record Registration<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> clientHandler, IPayloadHandler<T> serverHandler, String version)
	{
		public boolean toClient()
		{
			return this.clientHandler != null;
		}

		public boolean toServer()
		{
			return this.serverHandler != null;
		}
	}
}
