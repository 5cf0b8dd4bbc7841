// Stand-in for Minecraft's Level (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor
{
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("minecraft", "dimension")), ResourceLocation.fromNamespaceAndPath("minecraft", "overworld"));

	/**
	 * Seeded with a fixed 0, so random rolls repeat on every run, unlike Minecraft's level random.
	 */
	public final RandomSource random = RandomSource.create(0L);
	private final boolean isClientSide;
	private final DimensionType dimensionType;
	private final RegistryAccess registryAccess;
	private final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new ConcurrentHashMap<>();
	public final List<Entity> entities = new CopyOnWriteArrayList<>();
	public final List<Level.PlayedSound> playedSounds = new CopyOnWriteArrayList<>();
	public final List<Level.AddedParticle> addedParticles = new CopyOnWriteArrayList<>();

	public Level(boolean isClientSide, ResourceKey<Level> dimension)
	{
		this(isClientSide, dimension, RegistryAccess.of());
	}

	public Level(boolean isClientSide, ResourceKey<Level> dimension, RegistryAccess registryAccess)
	{
		this.isClientSide = isClientSide;
		this.dimensionType = DimensionType.forDimension(dimension);
		this.registryAccess = registryAccess;
	}

	public final boolean isClientSide()
	{
		return this.isClientSide;
	}

	public DimensionType dimensionType()
	{
		return this.dimensionType;
	}

	public RegistryAccess registryAccess()
	{
		return this.registryAccess;
	}

	public MinecraftServer getServer()
	{
		return null;
	}

	@Override
	public BlockState getBlockState(BlockPos pos)
	{
		return this.blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	/**
	 * Flags are ignored: unlike Minecraft, no neighbour updates, client sync or placement
	 * callbacks run.
	 */
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags)
	{
		BlockState old = this.getBlockState(pos);
		if (old == state) return false;
		this.blocks.put(pos, state);
		if (old.getBlock() != state.getBlock() && this.blockEntities.containsKey(pos)) this.blockEntities.remove(pos).setRemoved();
		return true;
	}

	public BlockEntity getBlockEntity(BlockPos pos)
	{
		return this.blockEntities.get(pos);
	}

	public void setBlockEntity(BlockEntity blockEntity)
	{
		this.blockEntities.put(blockEntity.getBlockPos(), blockEntity);
		blockEntity.setLevel(this);
	}

	/**
	 * Does nothing here; in Minecraft this is where clients or the renderer learn of the change.
	 */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags)
	{
	}

	@Override
	public boolean addFreshEntity(Entity entity)
	{
		return !this.entities.contains(entity) && this.entities.add(entity);
	}

	@Override
	public List<Entity> getEntities(Entity except, AABB box)
	{
		return this.entities.stream().filter(entity -> entity != except && entity.getBoundingBox().intersects(box)).toList();
	}

	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source)
	{
		this.playSound(player, x, y, z, sound, source, 1.0F, 1.0F);
	}

	/**
	 * Sounds and particles below are only recorded in these lists, not played or shown as in
	 * Minecraft.
	 */
	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch)
	{
		this.playedSounds.add(new Level.PlayedSound(player, x, y, z, sound, source, volume, pitch));
	}

	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
	{
		this.addedParticles.add(new Level.AddedParticle(particle, x, y, z, xSpeed, ySpeed, zSpeed));
	}

	public record PlayedSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch)
	{
	}

	public record AddedParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
	{
	}
}
