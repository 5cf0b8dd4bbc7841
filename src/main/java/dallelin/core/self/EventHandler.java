/*
 * Reacts to server-side game events: server start loads the name cache and teams with the
 * overworld and publishes the server's registry access, command registration adds /teams, and a
 * player's login records their name, syncs player configs and sends their team. It also holds
 * RGB16WASH, the cauldron interaction that strips the dyed colour from a stack.
 */
package dallelin.core.self;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;

import dallelin.core.common.Helpers;
import dallelin.core.common.NameCache;
import dallelin.core.common.PlayerConfigs;
import dallelin.core.platform.Services;
import dallelin.core.self.teams.PacketTeamSync;
import dallelin.core.self.teams.TeamCommand;
import dallelin.core.self.teams.TeamHelper;

public class EventHandler
{
	/**
	 * Washes the dye off an RGB16 item in a water cauldron, using up one level of water. An undyed
	 * item is left to the cauldron's default handling.
	 */
	public static final CauldronInteraction RGB16WASH = (state, world, pos, player, hand, stack) ->
	{
		if (!stack.has(DataComponents.DYED_COLOR)) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;

		// Only a non-client level changes the stack and the water level; sidedSuccess then gives
		// SUCCESS on the client and CONSUME on the server.
		if (!world.isClientSide())
		{
			stack.remove(DataComponents.DYED_COLOR);
			// One level per wash, so a full cauldron at 3 drops to 2.
			LayeredCauldronBlock.lowerFillLevel(state, world, pos);
		}

		return ItemInteractionResult.sidedSuccess(world.isClientSide());
	};

	@SubscribeEvent
	public static void onServerStarted(ServerStartedEvent event)
	{
		MinecraftServer server = event.getServer();
		NameCache.load(server, server.overworld());
		TeamHelper.load(server, server.overworld());
		// Kept as a supplier bound to this server, so readers get its registry access at the time
		// they call it.
		Helpers.REGISTRY_ACCESS = server::registryAccess;
	}

	@SubscribeEvent
	public static void onRegisterCommands(RegisterCommandsEvent event)
	{
		TeamCommand.register(event.getDispatcher());
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event)
	{
		if (event.getEntity() instanceof ServerPlayer player)
		{
			NameCache.setPlayerName(player);
			PlayerConfigs.preformSync(PlayerConfigs.Side.SERVER, player);
			// getTeam may return null for a player in no team, as TeamCommand checks; the sync is
			// sent either way.
			Services.NETWORK.sendToPlayer(new PacketTeamSync(TeamHelper.getTeam(player), player), player);
		}
	}
}
