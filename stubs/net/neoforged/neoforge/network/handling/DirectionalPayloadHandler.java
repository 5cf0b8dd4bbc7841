// Stand-in for NeoForge's DirectionalPayloadHandler (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record DirectionalPayloadHandler<T extends CustomPacketPayload>(IPayloadHandler<T> clientSide, IPayloadHandler<T> serverSide) implements IPayloadHandler<T>
{
	@Override
	public void handle(T payload, IPayloadContext context)
	{
		(context.flow() == PacketFlow.CLIENTBOUND ? this.clientSide : this.serverSide).handle(payload, context);
	}
}
