package dallelin.core.self.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import dallelin.core.DalleLinCore;
import dallelin.core.network.PacketHelpers;

/**
 * A team's display name. Sent to the server with the name "?", it asks for the name the server
 * knows.
 */
public record PacketNameSyncTeam(String name, String teamId) implements CustomPacketPayload
{
	public static final CustomPacketPayload.Type<PacketNameSyncTeam> ID = new CustomPacketPayload.Type<>(DalleLinCore.RESOURCE.apply("name_sync_team"));
	/**
	 * Name then team id, both strings: a reordering would still decode but swap the two fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, PacketNameSyncTeam> CODEC = StreamCodec.composite(
			PacketHelpers.STRING_CODEC, PacketNameSyncTeam::name,
			PacketHelpers.STRING_CODEC, PacketNameSyncTeam::teamId,
			PacketNameSyncTeam::new
			);

	@Override
	public Type<PacketNameSyncTeam> type() { return ID; }
}
