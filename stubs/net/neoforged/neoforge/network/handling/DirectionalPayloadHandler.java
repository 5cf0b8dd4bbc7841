// Stand-in for NeoForge's DirectionalPayloadHandler (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/**
 * One handler for each direction: clientSide handles what arrives on a client, serverSide what
 * arrives on the server.
 */
public record DirectionalPayloadHandler<T extends CustomPacketPayload>(IPayloadHandler<T> clientSide, IPayloadHandler<T> serverSide) implements IPayloadHandler<T>
{
	@Override
	public void handle(T payload, IPayloadContext context)
	{
		if (context.flow() == PacketFlow.CLIENTBOUND) this.clientSide.handle(payload, context);
		else this.serverSide.handle(payload, context);
	}
}
