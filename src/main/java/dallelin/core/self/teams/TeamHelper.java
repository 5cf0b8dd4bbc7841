/*
 * Holds the static registries shared with PlayerTeam: teams by id and each player's team by UUID.
 * These registries are persisted through a SavedData in the level's data storage. load must run
 * before markDirty is called, since markDirty uses the instance that load stores. Saving writes
 * each team under its id, and loading rebuilds both maps from that file. Deletions and name
 * changes are pushed to players over the network.
 */
package dallelin.core.self.teams;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.saveddata.SavedData;

import dallelin.core.DalleLinCore;
import dallelin.core.common.NameCache;
import dallelin.core.platform.Services;
import dallelin.core.self.network.PacketNameSyncTeam;

public class TeamHelper
{
	/**
	 * Kept consistent: each member UUID of a team in TEAMS maps to that same team in PLAYER_TEAM.
	 */
	static final Map<String, PlayerTeam> TEAMS = new HashMap<>();
	static final Map<UUID, PlayerTeam> PLAYER_TEAM = new HashMap<>();

	public static Set<String> getTeams() { return TEAMS.keySet(); }

	public static boolean doesTeamExist(String id) { return TEAMS.containsKey(id); }

	/**
	 * An unknown id gets the NameCache fallback name rather than null.
	 */
	public static Component getTeamDisplayName(String id) { return doesTeamExist(id) ? TEAMS.get(id).getDisplayName() : Component.literal(NameCache.FALLBACK.apply(id)); }

	public static PlayerTeam getTeam(String id) { return TEAMS.get(id); }

	public static PlayerTeam getTeam(Player player) { return getTeam(player.getUUID()); }

	public static PlayerTeam getTeam(UUID player) { return PLAYER_TEAM.getOrDefault(player, null); }

	/**
	 * The member list is taken before the maps are cleared. That lets the same UUIDs receive the
	 * removal packet (status -1, since the player is null) and be returned. An unknown id returns
	 * an empty list.
	 */
	static List<UUID> deleteTeam(String id)
	{
		PlayerTeam team = TEAMS.get(id);

		if (team != null)
		{
			List<UUID> members = team.getMembers();

			members.forEach(PLAYER_TEAM::remove);
			TEAMS.remove(id);

			markDirty();

			Services.NETWORK.sendToIdList(new PacketTeamSync(team, null), members);
			syncDisplayName(id, NameCache.FALLBACK.apply(id));

			return members;
		}

		return Collections.emptyList();
	}

	static void syncDisplayName(String teamId, String display)
	{
		NameCache.setTeamName(teamId, display);
		Services.NETWORK.sendToAll(new PacketNameSyncTeam(display, teamId));
	}

	private static final SavedData.Factory<TeamSaveData> SAVE_DATA_TYPE = new SavedData.Factory<>(TeamSaveData::new, TeamSaveData::load, null);
	private static TeamSaveData SAVE_INSTANCE;

	public static void load(MinecraftServer server, ServerLevel world)
	{
		// Cleared here too, for a world with no saved teams never reaches TeamSaveData.load.
		PLAYER_TEAM.clear();
		TEAMS.clear();
		// Either deserializes the stored data through TeamSaveData.load or creates an empty
		// instance.
		SAVE_INSTANCE = world.getDataStorage().computeIfAbsent(SAVE_DATA_TYPE, "shetiphiancore_teams");
	}

	public static class TeamSaveData extends SavedData
	{
		/**
		 * Each team becomes a compound under its id key, which is exactly the key set that load
		 * iterates.
		 */
		public CompoundTag save(CompoundTag fileNBT, HolderLookup.Provider provider)
		{
			DalleLinCore.LOGGER.debug("Saving Teams Data");

			TEAMS.forEach((teamId, team) -> fileNBT.put(teamId, team.write(provider)));

			DalleLinCore.LOGGER.info("Teams Data Saved");

			return fileNBT;
		}

		public static TeamSaveData load(CompoundTag fileNBT, HolderLookup.Provider provider)
		{
			DalleLinCore.LOGGER.debug("Loading Teams Data");

			PLAYER_TEAM.clear();
			TEAMS.clear();

			for (String teamId : fileNBT.getAllKeys())
			{
				// Keys whose value is not a compound are skipped, so stray entries do not break
				// loading.
				if (fileNBT.get(teamId) instanceof CompoundTag)
				{
					PlayerTeam team = PlayerTeam.load(teamId, fileNBT.getCompound(teamId), provider);
					TEAMS.put(teamId, team);

					// The player mapping is rebuilt from the member list only.
					team.getMembers().forEach(member -> PLAYER_TEAM.put(member, team));
				}
			}

			DalleLinCore.LOGGER.info("Teams Data Loaded");

			return new TeamSaveData();
		}
	}

	public static void markDirty()
	{
		SAVE_INSTANCE.setDirty();
	}
}
