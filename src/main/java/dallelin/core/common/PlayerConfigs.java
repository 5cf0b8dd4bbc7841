package dallelin.core.common;

import com.google.common.collect.HashBasedTable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import dallelin.core.network.IConfigWrapper;

public class PlayerConfigs
{
	/**
	 * A set, so a processor registered twice still runs only once per sync.
	 */
	private static final Set<BiConsumer<Side, Player>> SYNC_PROCESSORS = new HashSet<>();
	private static final HashBasedTable<UUID, ResourceLocation, Object> SYNCED_CONFIG_VALUES = HashBasedTable.create();
	private static final HashMap<ResourceLocation, IConfigWrapper> WRAPPERS = new HashMap<>();

	/**
	 * Key under which server-wide values are stored in the same table as per-player values.
	 */
	private static final UUID SELF = new UUID(0, 0);

	/**
	 * Register a per-player processor that handles synchronization for a side
	 */
	public static void registerSyncProcessor(BiConsumer<Side, Player> consumer)
	{
		SYNC_PROCESSORS.add(consumer);
	}

	/**
	 * Iterate over all the registered sync processors
	 */
	public static void preformSync(Side side, Player player)
	{
		// Order among processors is not defined, since they sit in a hash set.
		SYNC_PROCESSORS.forEach(consumer -> consumer.accept(side, player));
	}

	/**
	 * Register a config wrapper for accessing user-controllable configs
	 */
	public static void registerConfigWrapper(ResourceLocation identifier, IConfigWrapper wrapper)
	{
		synchronized (WRAPPERS)
		{
			WRAPPERS.put(identifier, wrapper);
		}
	}

	/**
	 * Retrieve the config wrapper callback
	 */
	public static IConfigWrapper getConfigWrapper(ResourceLocation identifier)
	{
		synchronized (WRAPPERS)
		{
			// Returns null when no wrapper is registered under the identifier.
			return WRAPPERS.getOrDefault(identifier, null);
		}
	}

	/**
	 * Set an object to be returned via {@link #getPlayerConfig(Player, ResourceLocation, Object, Supplier)}
	 * for future invocations during the current session<br>
	 * This must be called server-side
	 *
	 * @param player - instance of the player. This must be server-side
	 * @param identifier - unique key
	 * @param value - object of data to be stored
	 */
	public static void setPlayerControlled(Player player, ResourceLocation identifier, Object value)
	{
		// Calls from the client side are ignored without error.
		if (!player.level().isClientSide()) setConfigs(player.getUUID(), identifier, value);
	}

	/**
	 * Set an object to be returned via {@link #getServerConfig(ResourceLocation, Object)}
	 * for future invocations during the current session<br>
	 * This must be called server-side
	 *
	 * @param identifier - unique key
	 * @param value - object of data to be stored
	 */
	public static void setServerControlled(ResourceLocation identifier, Object value)
	{
		setConfigs(SELF, identifier, value);
	}

	private static void setConfigs(UUID uuid, ResourceLocation identifier, Object value)
	{
		synchronized (SYNCED_CONFIG_VALUES)
		{
			// A later value for the same player and key replaces the earlier one.
			SYNCED_CONFIG_VALUES.put(uuid, identifier, value);
		}
	}

	/**
	 * Retrieves an object registered via {@link #setPlayerControlled(Player, ResourceLocation, Object)}
	 * or, client-side, the value supplied by clientConfig
	 *
	 * @param player - instance of the player
	 * @param identifier - unique key
	 * @param configDefault - value to be returned if no configs are found
	 * @param clientConfig - returns specific configs to the client
	 *
	 * @return the registered object if it exists and is the same class as the configDefault else the default
	 */
	public static <T> T getPlayerConfig(Player player, ResourceLocation identifier, T configDefault, Supplier<T> clientConfig)
	{
		// On the client the stored table is never consulted; the supplier decides.
		if (player.level().isClientSide()) return clientConfig.get();

		return getConfig(player.getUUID(), identifier, configDefault);
	}

	/**
	 * Retrieves an object registered via {@link #setServerControlled(ResourceLocation, Object)}
	 *
	 * @param identifier - unique key
	 * @param configDefault - value to be returned if no configs are found
	 *
	 * @return the registered object if it exists and is the same class as the configDefault else the default
	 */
	public static <T> T getServerConfig(ResourceLocation identifier, T configDefault)
	{
		return getConfig(SELF, identifier, configDefault);
	}

	private static <T> T getConfig(UUID uuid, ResourceLocation identifier, T configDefault)
	{
		Object config;

		synchronized (SYNCED_CONFIG_VALUES)
		{
			config = SYNCED_CONFIG_VALUES.get(uuid, identifier);
		}

		// A missing value is null and fails this check, as does a value of another class, so the
		// default comes back in both cases; configDefault must not be null.
		if (configDefault.getClass().isInstance(config)) return (T) config;

		return configDefault;
	}

	public enum Side
	{
		CLIENT, SERVER
	}
}
