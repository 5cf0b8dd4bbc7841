// Stand-in for NeoForge's PacketDistributor (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.network;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.ClientboundCustomPayloadPacket;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * Sends payloads between the client (Minecraft.getInstance()) and the running server. A payload
 * is encoded with its registered codec and decoded on the other side, then handed to the handler
 * registered for that direction. Every payload to a player is recorded on its connection; it
 * reaches a client when that player is the local client's.
 */
public final class PacketDistributor
{
	/** Host-only: every payload a client sent to the server, in order. */
	public static final List<CustomPacketPayload> SENT_TO_SERVER = new CopyOnWriteArrayList<>();

	public static void sendToServer(CustomPacketPayload payload)
	{
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		Player local = Minecraft.getInstance().player;
		if (server == null || local == null) throw new IllegalStateException("Not connected to a server");
		SENT_TO_SERVER.add(payload);

		deliver(payload, PacketFlow.SERVERBOUND, server.getPlayerList().getPlayer(local.getUUID()), server.registryAccess(), server::execute);
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload)
	{
		player.connection.send(new ClientboundCustomPayloadPacket(payload));
		Minecraft client = Minecraft.getInstance();

		if (client.player != null && client.player.getUUID().equals(player.getUUID())) deliver(payload, PacketFlow.CLIENTBOUND, client.player, player.server.registryAccess(), client::execute);
	}

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void deliver(T payload, PacketFlow flow, Player player, RegistryAccess registries, Executor mainThread)
	{
		PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.getRegistration(payload.type().id());
		IPayloadHandler<T> handler = registration == null ? null : flow == PacketFlow.CLIENTBOUND ? registration.clientHandler() : registration.serverHandler();
		if (handler == null) throw new IllegalStateException("Payload " + payload.type().id() + " has no handler for " + flow);

		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), registries);
		StreamCodec<? super RegistryFriendlyByteBuf, T> codec = registration.codec();
		codec.encode(buffer, payload);
		// The handler runs at once on the sender's thread, not later on the receiving side's main
		// thread as in NeoForge by default.
		handler.handle(codec.decode(buffer), new Context(flow, player, mainThread));
	}

	private record Context(PacketFlow flow, Player player, Executor mainThread) implements IPayloadContext
	{
		@Override
		public CompletableFuture<Void> enqueueWork(Runnable task)
		{
			return CompletableFuture.runAsync(task, mainThread);
		}

		@Override
		public <T> CompletableFuture<T> enqueueWork(Supplier<T> task)
		{
			return CompletableFuture.supplyAsync(task, mainThread);
		}

		@Override
		public void reply(CustomPacketPayload payload)
		{
			if (flow == PacketFlow.SERVERBOUND) sendToPlayer((ServerPlayer) player, payload);
			else sendToServer(payload);
		}
	}
}
