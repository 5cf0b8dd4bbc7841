/*
 * Registers a payload type with its codec and wraps each supplied handler so that it runs through
 * the context's enqueueWork, receiving the payload and the context's player. Which registration is
 * made depends on which handlers are non-null.
 */
package dallelin.core.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.DirectionalPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketPipeline
{
	protected static <T extends CustomPacketPayload> void register(PayloadRegistrar registrar, CustomPacketPayload.Type<T> packetType, StreamCodec<RegistryFriendlyByteBuf, T> packetCodec, IPayloadHandler<T> processOnClient, IPayloadHandler<T> processOnServer)
	{
		// With both handlers the registration is bidirectional. With only one it is client-bound
		// or server-bound. With neither, nothing is registered.
		if (processOnClient != null && processOnServer != null)
		{
			registrar.playBidirectional(packetType, packetCodec, new DirectionalPayloadHandler<T>(
				(pkt, ctx) -> ctx.enqueueWork(() -> processOnClient.handle(pkt, ctx.player())),
				(pkt, ctx) -> ctx.enqueueWork(() -> processOnServer.handle(pkt, ctx.player()))
			));
		}
		else if (processOnClient != null) registrar.playToClient(packetType, packetCodec, (pkt, ctx) -> ctx.enqueueWork(() -> processOnClient.handle(pkt, ctx.player())));
		else if (processOnServer != null) registrar.playToServer(packetType, packetCodec, (pkt, ctx) -> ctx.enqueueWork(() -> processOnServer.handle(pkt, ctx.player())));
	}
}
