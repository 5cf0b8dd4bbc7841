/*
 * Resolves display names for player UUIDs and team ids, keeping server-side name maps and a
 * client-side timed cache. A lookup checks the server maps first. On the client it then checks the
 * 15-minute cache and the 1-minute buffer. On a miss it stores the bracketed fallback in the
 * buffer and asks the server for the name. Player names persist through a SavedData stored under
 * "uuid_username_lookup", which load must obtain before changes are marked for saving. Team names
 * are held only in memory.
 */
package dallelin.core.common;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.saveddata.SavedData;

import dallelin.core.DalleLinCore;
import dallelin.core.SideExecutor;
import dallelin.core.platform.Services;
import dallelin.core.self.network.PacketNameSyncPlayer;
import dallelin.core.self.network.PacketNameSyncTeam;
import dallelin.core.self.teams.TeamHelper;

public class NameCache
{
	/**
	 * Names received on the client, keyed by UUID string or team id; an entry expires 15 minutes
	 * after it is written, and the next lookup then asks the server again.
	 */
	private static final Cache<String, String> CLIENT_CACHE = CacheBuilder.newBuilder().expireAfterWrite(15, TimeUnit.MINUTES).build();
	/**
	 * Marks ids whose name has already been requested. While an id's fallback is held here,
	 * further lookups return it without sending another packet.
	 */
	private static final Cache<String, String> BUFFER_CACHE = CacheBuilder.newBuilder().expireAfterWrite(1, TimeUnit.MINUTES).build();
	private static final Map<String, String> TEAMS = Maps.newHashMap();
	private static final Map<UUID, String> PLAYERS = Maps.newHashMap();
	public static final Function<String, String> FALLBACK = (id) -> String.format("\u2048%s\u2049", id);
	private static final SavedData.Factory<CachedSaveData> SAVE_DATA_TYPE = new SavedData.Factory<>(CachedSaveData::new, CachedSaveData::load, null);
	/**
	 * Stays null until load runs; until then setNeedsSaving does nothing.
	 */
	private static CachedSaveData SAVE_INSTANCE;

	public static String getDisplayNameFor(String id)
	{
		try
		{
			// Any id that parses as a UUID is treated as a player; any exception from parsing
			// sends it to the team lookup instead.
			return getLastKnownUsername(UUID.fromString(id));
		}
		catch (Exception e)
		{
			return getLastKnownTeamName(id);
		}
	}

	public static String getLastKnownUsername(UUID uuid)
	{
		if (PLAYERS.containsKey(uuid)) return PLAYERS.get(uuid);

		String fallback = FALLBACK.apply(uuid.toString());

		// Only the client sends requests; on the server a missing name just yields the fallback.
		if (SideExecutor.isClient())
		{
			String id = uuid.toString();
			String name = CLIENT_CACHE.getIfPresent(id);
			if (!Strings.isNullOrEmpty(name)) return name;
			name = BUFFER_CACHE.getIfPresent(id);
			if (!Strings.isNullOrEmpty(name)) return name;

			// The buffer entry is written before sending, so lookups in the next minute hit it
			// instead of sending again.
			BUFFER_CACHE.put(id, fallback);
			Services.NETWORK.sendToServer(new PacketNameSyncPlayer("?", uuid));
		}

		return fallback;
	}

	public static String getLastKnownTeamName(String teamID)
	{
		if (TEAMS.containsKey(teamID)) return TEAMS.get(teamID);

		// A live team's current display name is used when TEAMS has no entry.
		if (TeamHelper.doesTeamExist(teamID)) return TeamHelper.getTeamDisplayName(teamID).getString();

		String fallback = FALLBACK.apply(teamID);

		if (SideExecutor.isClient())
		{
			String name = CLIENT_CACHE.getIfPresent(teamID);
			if (!Strings.isNullOrEmpty(name)) return name;
			name = BUFFER_CACHE.getIfPresent(teamID);
			if (!Strings.isNullOrEmpty(name)) return name;

			BUFFER_CACHE.put(teamID, fallback);
			Services.NETWORK.sendToServer(new PacketNameSyncTeam("?", teamID));
		}

		return fallback;
	}

	public static void setPlayerName(ServerPlayer player)
	{
		setPlayerName(player.getUUID(), player.getGameProfile().getName());
	}

	public static void setPlayerName(UUID uuid, String name)
	{
		if (uuid == null || Strings.isNullOrEmpty(name)) return;

		// On the client, names go only into the expiring cache. On the server, they go into
		// PLAYERS, which is persisted.
		if (SideExecutor.isLogicalClient()) CLIENT_CACHE.put(uuid.toString(), name);
		else
		{
			// The save is flagged only for a new or changed name, so an unchanged name does not
			// trigger a rewrite.
			if (!PLAYERS.containsKey(uuid) || !name.equals(PLAYERS.get(uuid)))
			{
				PLAYERS.put(uuid, name);
				setNeedsSaving();
			}
		}
	}

	public static void setTeamName(String teamId, String name)
	{
		if (Strings.isNullOrEmpty(teamId) || Strings.isNullOrEmpty(name)) return;

		// Server-side team names are not marked dirty and CachedSaveData does not write them.
		if (SideExecutor.isLogicalClient()) CLIENT_CACHE.put(teamId, name);
		else TEAMS.put(teamId, name);
	}

	public static void addPlayerNameIfMissing(String id, String name)
	{
		// Unlike setPlayerName, this never overwrites an existing entry, and it ignores a name
		// identical to its id.
		if (Strings.isNullOrEmpty(id) || Strings.isNullOrEmpty(name) || id.equals(name)) return;
		if (!SideExecutor.isLogicalServer()) return;

		try
		{
			UUID uuid = UUID.fromString(id);

			if (!PLAYERS.containsKey(uuid))
			{
				PLAYERS.put(uuid, name);
				setNeedsSaving();
			}
		}
		catch (IllegalArgumentException e) {}
	}

	private static void setNeedsSaving()
	{
		if (SAVE_INSTANCE != null) SAVE_INSTANCE.setDirty();
	}

	public static void load(MinecraftServer server, ServerLevel world)
	{
		// computeIfAbsent reads existing data through CachedSaveData.load, which refills PLAYERS,
		// or creates an empty instance.
		SAVE_INSTANCE = world.getDataStorage().computeIfAbsent(SAVE_DATA_TYPE, "uuid_username_lookup");
	}

	private static class CachedSaveData extends SavedData
	{
		public CachedSaveData()
		{
			super();
		}

		@Override
		public CompoundTag save(CompoundTag fileNBT, HolderLookup.Provider provider)
		{
			DalleLinCore.LOGGER.debug("Saving Username Cache");
			// Each player becomes one string tag whose key is the UUID text.
			PLAYERS.forEach((uuid, name) -> fileNBT.putString(uuid.toString(), name));
			DalleLinCore.LOGGER.info("Username Cache Saved");

			return fileNBT;
		}

		private static CachedSaveData load(CompoundTag fileNBT, HolderLookup.Provider provider)
		{
			DalleLinCore.LOGGER.debug("Loading Username Cache");
			// Clearing first drops names left from a previously loaded world.
			PLAYERS.clear();

			for (String key : fileNBT.getAllKeys())
			{
				try
				{
					// Keys that are not valid UUIDs are skipped.
					PLAYERS.put(UUID.fromString(key), fileNBT.getString(key));
				}
				catch (Exception e)
				{}
			}

			DalleLinCore.LOGGER.info("Username Cache Loaded");
			// The returned instance carries no fields; the loaded names live in the static PLAYERS
			// map.
			return new CachedSaveData();
		}
	}
}
