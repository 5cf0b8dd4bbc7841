// Stand-in for Minecraft's ServerLevel (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.server.level;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level
{
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	// Host-only: every sendParticles call, in order.
	public final List<ServerLevel.SentParticles> sentParticles = new CopyOnWriteArrayList<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, File worldFolder)
	{
		super(false, dimension, server.registryAccess());
		this.server = server;
		File folder = dimension == Level.OVERWORLD ? worldFolder : new File(worldFolder, "dimensions/" + dimension.location().getNamespace() + "/" + dimension.location().getPath());
		this.dataStorage = new DimensionDataStorage(new File(folder, "data"), server.getFixerUpper(), server.registryAccess());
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

	/**
	 * Only records the call and returns count, unlike Minecraft, which sends the particles to
	 * players in range and returns how many players they went to.
	 */
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed)
	{
		this.sentParticles.add(new ServerLevel.SentParticles(type, x, y, z, count, xOffset, yOffset, zOffset, speed));
		return count;
	}

	public void tick()
	{
		for (Entity entity : this.entities)
			entity.tick();
	}

	public record SentParticles(ParticleOptions particle, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed)
	{
	}
}
