/*
 * Carries a player's name with their UUID in either direction: CODEC writes the name and then the
 * UUID and rebuilds the record through its constructor, and PacketRegistration registers ID with a
 * handler for each side.
 */
package dallelin.core.self.network;

import java.util.UUID;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import dallelin.core.DalleLinCore;
import dallelin.core.network.PacketHelpers;

/**
 * A player's name. Sent to the server with the name "?", it asks for the name the server knows.
 */
public record PacketNameSyncPlayer(String name, UUID uuid) implements CustomPacketPayload
{
	/**
	 * The payload's id is made by DalleLinCore.RESOURCE from name_sync_player.
	 */
	public static final CustomPacketPayload.Type<PacketNameSyncPlayer> ID = new CustomPacketPayload.Type<>(DalleLinCore.RESOURCE.apply("name_sync_player"));
	public static final StreamCodec<RegistryFriendlyByteBuf, PacketNameSyncPlayer> CODEC = StreamCodec.composite(
			PacketHelpers.STRING_CODEC, PacketNameSyncPlayer::name,
			PacketHelpers.UUID_CODEC, PacketNameSyncPlayer::uuid,
			PacketNameSyncPlayer::new
			);

	@Override
	public Type<PacketNameSyncPlayer> type() { return ID; }
}
