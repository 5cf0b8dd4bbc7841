/*
 * Network payload that tells one player about their team: its id, display name and a status byte.
 * The codec writes the three fields in the order declared, and the second constructor derives all
 * three from a team and a player.
 */
package dallelin.core.self.teams;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

import dallelin.core.DalleLinCore;
import dallelin.core.network.PacketHelpers;

public record PacketTeamSync(String teamId, Component teamName, Byte status) implements CustomPacketPayload
{
	public static final CustomPacketPayload.Type<PacketTeamSync> ID = new CustomPacketPayload.Type<>(DalleLinCore.RESOURCE.apply("team_sync"));
	public static final StreamCodec<RegistryFriendlyByteBuf, PacketTeamSync> CODEC = StreamCodec.composite(
			PacketHelpers.STRING_CODEC, PacketTeamSync::teamId,
			PacketHelpers.COMPONENT_CODEC, PacketTeamSync::teamName,
			ByteBufCodecs.BYTE, PacketTeamSync::status,
			PacketTeamSync::new
			);

	/**
	 * With no team the id is "$nil" and the name is empty. A null team or a null player gives
	 * status -1, and the receiver treats any status not above 0 as leaving the team.
	 */
	public PacketTeamSync(PlayerTeam team, Player player)
	{
		this(team == null ? "$nil" : team.getId(), team == null ? Component.empty() : team.getDisplayName(), (byte) ((team == null || player == null) ? -1 : team.getPlayerStatus(player)));
	}

	@Override
	public Type<PacketTeamSync> type() { return ID; }
}
