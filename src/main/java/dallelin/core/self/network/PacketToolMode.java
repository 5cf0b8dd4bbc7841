package dallelin.core.self.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import dallelin.core.DalleLinCore;

/**
 * Asks the server to change the mode of the tool in the player's main hand to the next or the
 * previous one.
 */
public record PacketToolMode(Boolean next) implements CustomPacketPayload
{
	public static final CustomPacketPayload.Type<PacketToolMode> ID = new CustomPacketPayload.Type<>(DalleLinCore.RESOURCE.apply("tool_mode"));
	/**
	 * One byte: true asks for the next mode, false for the previous.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, PacketToolMode> CODEC = StreamCodec.composite(ByteBufCodecs.BOOL, PacketToolMode::next, PacketToolMode::new);

	@Override
	public Type<PacketToolMode> type() { return ID; }
}
