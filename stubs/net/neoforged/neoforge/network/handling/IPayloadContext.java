// Stand-in for NeoForge's IPayloadContext (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

/**
 * Where a payload arrived: its direction, the player it concerns and the receiving side's main
 * thread.
 */
public interface IPayloadContext
{
	/** Runs the task on the receiving side's main thread (the server thread, or the client's). */
	CompletableFuture<Void> enqueueWork(Runnable task);

	<T> CompletableFuture<T> enqueueWork(Supplier<T> task);

	/** On the server the sender; on the client the local player. */
	Player player();

	/** Sends a payload back the way this one came. */
	void reply(CustomPacketPayload payload);

	/** CLIENTBOUND when the payload arrived on a client, SERVERBOUND on the server. */
	PacketFlow flow();
}
