/*
 * Callback that processes a received custom payload together with the player from its network
 * context.
 */
package dallelin.core.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

@FunctionalInterface
public interface IPayloadHandler<T extends CustomPacketPayload>
{
	public void handle(T payload, Player player);
}
