// Stand-in for Minecraft's ServerLevel (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.server.level;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

/**
 * A server's level of one dimension. Its saved data lives in the world folder: data/ for the
 * overworld, dimensions/<namespace>/<path>/data/ for the others. Particles sent to the players
 * are recorded in sentParticles.
 */
public class ServerLevel extends Level
{
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	/** Host-only: every sendParticles call, in order. */
	public final List<ServerLevel.SentParticles> sentParticles = new CopyOnWriteArrayList<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, File worldFolder)
	{
		super(false, dimension, server.registryAccess());
		this.server = server;
		File dimensionFolder = dimension == Level.OVERWORLD ? worldFolder : new File(worldFolder, "dimensions/" + dimension.location().getNamespace() + "/" + dimension.location().getPath());
		this.dataStorage = new DimensionDataStorage(new File(dimensionFolder, "data"), server.getFixerUpper(), server.registryAccess());
	}

	@Override
	public MinecraftServer getServer()
	{
		return this.server;
	}

	public DimensionDataStorage getDataStorage()
	{
		return this.dataStorage;
	}

	/** The players in this level. */
	public List<ServerPlayer> players()
	{
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : this.entities)
			if (entity instanceof ServerPlayer player) players.add(player);

		return players;
	}

	/**
	 * Sends count particles around x, y, z (spread by the offsets, at the speed) to the players of
	 * this level within 32 blocks; recorded in sentParticles. Returns how many players it reached.
	 */
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed)
	{
		this.sentParticles.add(new ServerLevel.SentParticles(type, x, y, z, count, xOffset, yOffset, zOffset, speed));
		int reached = 0;
		for (ServerPlayer player : this.players())
			if (player.distanceToSqr(x, y, z) < 32.0D * 32.0D) reached++;

		return reached;
	}

	/** One game tick: every entity of the level ticks. */
	public void tick()
	{
		for (Entity entity : this.entities)
			if (!entity.isRemoved()) entity.tick();
	}

	/** Host-only record of ServerLevel.sendParticles. */
	public record SentParticles(ParticleOptions particle, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed)
	{
	}
}
