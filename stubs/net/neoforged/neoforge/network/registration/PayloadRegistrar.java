// Stand-in for NeoForge's PayloadRegistrar (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.network.registration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar
{
	private static final Map<ResourceLocation, PayloadRegistrar.Registration<?>> REGISTRATIONS = new ConcurrentHashMap<>();

	/**
	 * The version is ignored in this stub, unlike NeoForge, which uses it to check that both sides
	 * speak the same protocol.
	 */
	public PayloadRegistrar(String version)
	{
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler)
	{
		return this.register(type, new PayloadRegistrar.Registration<>(codec, handler, null));
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler)
	{
		return this.register(type, new PayloadRegistrar.Registration<>(codec, null, handler));
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler)
	{
		return this.register(type, new PayloadRegistrar.Registration<>(codec, handler, handler));
	}

	private PayloadRegistrar register(CustomPacketPayload.Type<?> type, PayloadRegistrar.Registration<?> registration)
	{
		// A second registration for the same id silently replaces the first here, unlike NeoForge,
		// which rejects a duplicate.
		REGISTRATIONS.put(type.id(), registration);
		return this;
	}

	public static PayloadRegistrar.Registration<?> getRegistration(ResourceLocation id)
	{
		return REGISTRATIONS.get(id);
	}

	public record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> clientHandler, IPayloadHandler<T> serverHandler)
	{
	}
}
