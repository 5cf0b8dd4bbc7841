/*
 * Models one team: a fixed id, a display name, an optional leader, and sets of manager and member
 * UUIDs. Each server-side change also updates TeamHelper's shared TEAMS and PLAYER_TEAM maps,
 * marks the save data dirty, and sends the affected player a PacketTeamSync through syncChanges.
 * On the receiving side, handleSyncPacket applies those packets through setClientSidePlayerStatus.
 * Status bytes rank a player as 0 outsider, 1 member, 2 manager or 3 leader. load and write
 * convert a team to and from NBT.
 */
package dallelin.core.self.teams;

import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

import dallelin.core.common.NameCache;
import dallelin.core.platform.Services;

public final class PlayerTeam
{
	private final String id;
	private Component displayName;
	@Nullable
	private UUID leader;
	private final Set<UUID> managers = new HashSet<>();
	private final Set<UUID> members = new HashSet<>();

	/**
	 * Registers the team under its id, replacing any earlier entry with that id. Only a non-null
	 * leader is mapped and synced, so a null leader gives a team with no members.
	 */
	public static PlayerTeam create(String id, Player leader, Component displayName)
	{
		UUID uuid = leader != null ? leader.getUUID() : null;
		PlayerTeam team = new PlayerTeam(id, uuid, displayName);

		TeamHelper.TEAMS.put(id, team);

		if (leader != null)
		{
			TeamHelper.PLAYER_TEAM.put(uuid, team);
			team.syncChanges(leader);
		}

		TeamHelper.markDirty();

		return team;
	}

	public String getId()
	{
		return this.id;
	}

	public Component getDisplayName()
	{
		return this.displayName;
	}

	public List<UUID> getMembers()
	{
		return ImmutableList.copyOf(this.members);
	}

	public boolean isManager(UUID player)
	{
		return this.managers.contains(player);
	}

	public List<UUID> getManagers()
	{
		return ImmutableList.copyOf(this.managers);
	}

	/**
	 * The leader also goes into managers and members, which lets getPlayerStatus return 3 for
	 * them. A null name falls back to the id as literal text.
	 */
	private PlayerTeam(String id, UUID leader, Component displayName)
	{
		this.id = id;
		this.displayName = displayName != null ? displayName : Component.literal(id);

		if (leader != null)
		{
			this.leader = leader;
			this.managers.add(leader);
			this.members.add(leader);
		}

		NameCache.setTeamName(this.id, this.displayName.getString());
	}

	@Nullable
	UUID getLeader()
	{
		return this.leader;
	}

	/**
	 * A null name resets to the id. The method returns true, saves and broadcasts only when the
	 * name actually differs.
	 */
	boolean changeDisplayName(Component displayName)
	{
		displayName = displayName != null ? displayName : Component.literal(this.id);

		if (!this.displayName.equals(displayName))
		{
			this.displayName = displayName;
			TeamHelper.markDirty();
			TeamHelper.syncDisplayName(id, this.displayName.getString());

			return true;
		}

		return false;
	}

	void add(Player player)
	{
		UUID uuid = player.getUUID();
		this.members.add(uuid);
		TeamHelper.PLAYER_TEAM.put(uuid, this);
		TeamHelper.markDirty();
		this.syncChanges(player);
	}

	/**
	 * The leader cannot leave: nothing changes for them, but they still receive a sync with status
	 * 3.
	 */
	void leave(Player player)
	{
		UUID uuid = player.getUUID();

		if (!uuid.equals(this.leader))
		{
			this.managers.remove(uuid);
			this.members.remove(uuid);
			TeamHelper.PLAYER_TEAM.remove(uuid);
			TeamHelper.markDirty();
		}

		this.syncChanges(player);
	}

	/**
	 * Unlike leave, this also removes the leader and leaves the team with a null leader.
	 */
	void kick(Player player)
	{
		UUID uuid = player.getUUID();

		if (uuid.equals(this.leader)) this.leader = null;

		this.managers.remove(uuid);
		this.members.remove(uuid);
		TeamHelper.PLAYER_TEAM.remove(uuid);
		TeamHelper.markDirty();
		this.syncChanges(player);
	}

	/**
	 * Also adds the player to members, so promoting an outsider makes them a manager in one step.
	 * The leader is already a manager, so for them this returns false.
	 */
	boolean promote(Player player)
	{
		UUID uuid = player.getUUID();

		if (!this.managers.contains(uuid))
		{
			this.managers.add(uuid);
			this.members.add(uuid);
			TeamHelper.markDirty();
			this.syncChanges(player);

			return true;
		}

		return false;
	}

	/**
	 * Returns false for the leader and for non-managers. A demoted player stays a member.
	 */
	boolean demote(Player player)
	{
		UUID uuid = player.getUUID();

		if (!uuid.equals(this.leader) && this.managers.contains(uuid))
		{
			this.managers.remove(uuid);
			TeamHelper.markDirty();
			this.syncChanges(player);

			return true;
		}

		return false;
	}

	/**
	 * The former leader keeps their manager and member entries, so their status drops from 3 to 2.
	 */
	boolean transfer(Player player)
	{
		UUID uuid = player.getUUID();

		if (!uuid.equals(this.leader))
		{
			UUID former = this.leader;
			this.leader = uuid;

			this.managers.add(uuid);
			this.members.add(uuid);
			TeamHelper.PLAYER_TEAM.put(uuid, this);
			TeamHelper.markDirty();
			this.syncChanges(player);
			// The former leader, if online, is sent their new status.
			this.syncChanges(Services.NETWORK.getCurrentServer().getPlayerList().getPlayer(former));

			return true;
		}

		return false;
	}

	/**
	 * Only a ServerPlayer receives the packet, so a null player or a client-side player is
	 * skipped.
	 */
	private void syncChanges(Player player)
	{
		if (player instanceof ServerPlayer)
			Services.NETWORK.sendToPlayer(new PacketTeamSync(this, player), (ServerPlayer) player);
	}

	byte getPlayerStatus(Player player)
	{
		UUID uuid = player.getUUID();
		// Membership is checked first. Example: a UUID listed in managers but not in members
		// yields 0; a member who is also the leader yields 3 even without the managers check.
		return (byte) (this.members.contains(uuid) ? uuid.equals(this.leader) ? 3 : this.managers.contains(uuid) ? 2 : 1 : 0);
	}

	/**
	 * Each part is read on its own. A malformed leader or name is dropped, and the constructor
	 * then uses the id as the name. A bad UUID in a list is skipped. The leader is added by the
	 * constructor before the lists are merged.
	 */
	static PlayerTeam load(String teamId, CompoundTag nbt, HolderLookup.Provider provider)
	{
		UUID leader = null;

		try
		{
			leader = nbt.contains("leader", Tag.TAG_INT_ARRAY) ? nbt.getUUID("leader") : null;
		}
		catch (Exception ignored) {}

		Component displayName = null;

		try
		{
			displayName = nbt.contains("display_name", Tag.TAG_STRING) ? Component.Serializer.fromJson(nbt.getString("display_name"), provider) : null;
		}
		catch (Exception ignored) {}

		PlayerTeam team = new PlayerTeam(teamId, leader, displayName);

		if (nbt.contains("members", Tag.TAG_LIST))
			nbt.getList("members", Tag.TAG_INT_ARRAY).forEach(player -> { try { team.members.add(NbtUtils.loadUUID(player)); } catch (Exception ignored) {} });

		if (nbt.contains("managers", Tag.TAG_LIST))
			nbt.getList("managers", Tag.TAG_INT_ARRAY).forEach(player -> { try { team.managers.add(NbtUtils.loadUUID(player)); } catch (Exception ignored) {} });

		return team;
	}

	CompoundTag write(HolderLookup.Provider provider)
	{
		CompoundTag nbt = new CompoundTag();
		// Stored as a JSON string, which load reads back with fromJson.
		nbt.putString("display_name", Component.Serializer.toJson(this.displayName, provider));

		if (this.leader != null) nbt.putUUID("leader", this.leader);

		ListTag memberNBT = new ListTag();
		this.members.forEach(player -> { try { memberNBT.add(NbtUtils.createUUID(player)); } catch (Exception ignored) {} });
		nbt.put("members", memberNBT);

		ListTag managerNBT = new ListTag();
		this.managers.forEach(player -> { try { managerNBT.add(NbtUtils.createUUID(player)); } catch (Exception ignored) {} });
		nbt.put("managers", managerNBT);

		return nbt;
	}

	/**
	 * A status above 0 finds the team, or creates an empty one, and records the player's rank.
	 * Otherwise the player's mapping is dropped when the id is "$nil" or matches their current
	 * team, and the id is removed from TEAMS. For example, the -1 packet from deleteTeam carries
	 * the real id, so it clears both.
	 */
	static public void handleSyncPacket(PacketTeamSync data, UUID uuid)
	{
		if (data.status() > 0)
		{
			PlayerTeam team = TeamHelper.getTeam(data.teamId());

			if (team == null)
				team = PlayerTeam.create(data.teamId(), null, data.teamName());

			team.setClientSidePlayerStatus(data.status(), uuid);
		}
		else
		{
			PlayerTeam team = TeamHelper.PLAYER_TEAM.get(uuid);
			if (data.teamId().equals("$nil") || (team != null && data.teamId().equals(team.getId()))) TeamHelper.PLAYER_TEAM.remove(uuid);
			TeamHelper.TEAMS.remove(data.teamId());
		}
	}

	private void setClientSidePlayerStatus(byte status, UUID uuid)
	{
		// Ranks from earlier packets are cleared first, so a demotion takes effect. A status above 3
		// adds no rank but still maps the player.
		if (status > 0)
		{
			if (uuid.equals(this.leader)) this.leader = null;
			this.managers.remove(uuid);
			// Higher ranks fall through so they also get every lower rank
			switch (status)
			{
				case 3: this.leader = uuid;
				case 2: this.managers.add(uuid);
				case 1: this.members.add(uuid);
				default: break;
			}

			TeamHelper.PLAYER_TEAM.put(uuid, this);
		}
	}
}
