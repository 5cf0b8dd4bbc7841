// Stand-in for Minecraft's Level (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.AABB;

/**
 * A world of one dimension: it stores block states (air where nothing was set), block entities
 * and entities, and records the sounds, particles and block updates it is asked to send.
 * ServerLevel and ClientLevel extend it; a test may use one directly.
 */
public class Level implements LevelAccessor
{
	public static final ResourceKey<Registry<Level>> DIMENSION_REGISTRY = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("minecraft", "dimension"));
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(DIMENSION_REGISTRY, ResourceLocation.fromNamespaceAndPath("minecraft", "overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(DIMENSION_REGISTRY, ResourceLocation.fromNamespaceAndPath("minecraft", "the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.create(DIMENSION_REGISTRY, ResourceLocation.fromNamespaceAndPath("minecraft", "the_end"));

	public final RandomSource random = RandomSource.create(0L);
	private final boolean isClientSide;
	private final ResourceKey<Level> dimension;
	private final DimensionType dimensionType;
	private final RegistryAccess registryAccess;
	private final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new ConcurrentHashMap<>();

	/** Host-only: the entities in this level. */
	public final List<Entity> entities = new CopyOnWriteArrayList<>();
	/** Host-only: every sound played, in order. */
	public final List<Level.PlayedSound> playedSounds = new CopyOnWriteArrayList<>();
	/** Host-only: every particle added, in order. */
	public final List<Level.AddedParticle> addedParticles = new CopyOnWriteArrayList<>();
	/** Host-only: every block update sent to clients, in order. */
	public final List<Level.BlockUpdate> sentBlockUpdates = new CopyOnWriteArrayList<>();

	/** A level over the built-in registries. */
	public Level(boolean isClientSide, ResourceKey<Level> dimension)
	{
		this(isClientSide, dimension, RegistryAccess.of());
	}

	public Level(boolean isClientSide, ResourceKey<Level> dimension, RegistryAccess registryAccess)
	{
		this.isClientSide = isClientSide;
		this.dimension = dimension;
		this.dimensionType = DimensionType.forDimension(dimension);
		this.registryAccess = registryAccess;
	}

	public final boolean isClientSide()
	{
		return this.isClientSide;
	}

	public ResourceKey<Level> dimension()
	{
		return this.dimension;
	}

	public DimensionType dimensionType()
	{
		return this.dimensionType;
	}

	public RegistryAccess registryAccess()
	{
		return this.registryAccess;
	}

	/** The server running this level; none for a plain or client level. */
	public MinecraftServer getServer()
	{
		return null;
	}

	private static BlockPos key(BlockPos pos)
	{
		return new BlockPos(pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public BlockState getBlockState(BlockPos pos)
	{
		BlockState state = this.blocks.get(pos);
		return state != null ? state : Blocks.AIR.defaultBlockState();
	}

	/**
	 * Stores the state. A block entity at pos is removed when the block changes, otherwise it gets
	 * the new state. UPDATE_CLIENTS records a block update, UPDATE_NEIGHBORS tells the six
	 * neighbours.
	 */
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft)
	{
		BlockPos at = key(pos);
		BlockState old = this.getBlockState(at);
		if (old == state) return false;

		if (state.isAir()) this.blocks.remove(at);
		else this.blocks.put(at, state);

		BlockEntity blockEntity = this.blockEntities.get(at);
		if (blockEntity != null)
		{
			if (old.getBlock() != state.getBlock())
			{
				this.blockEntities.remove(at);
				blockEntity.setRemoved();
			}
			else blockEntity.setBlockState(state);
		}

		if ((flags & Block.UPDATE_CLIENTS) != 0) this.sendBlockUpdated(at, old, state, flags);
		if ((flags & Block.UPDATE_NEIGHBORS) != 0 && recursionLeft > 0)
		{
			for (Direction direction : Direction.values())
			{
				BlockPos neighbour = new BlockPos(at.getX() + direction.getStepX(), at.getY() + direction.getStepY(), at.getZ() + direction.getStepZ());
				this.getBlockState(neighbour).handleNeighborChanged(this, neighbour, state.getBlock(), at, false);
			}
		}
		return true;
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags)
	{
		return this.setBlock(pos, state, flags, 512);
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state)
	{
		return this.setBlock(pos, state, Block.UPDATE_ALL);
	}

	public BlockEntity getBlockEntity(BlockPos pos)
	{
		return this.blockEntities.get(pos);
	}

	/** Puts the block entity at its position (replacing and removing any other) and joins it to this level. */
	public void setBlockEntity(BlockEntity blockEntity)
	{
		BlockPos at = key(blockEntity.getBlockPos());
		BlockEntity previous = this.blockEntities.put(at, blockEntity);
		if (previous != null && previous != blockEntity) previous.setRemoved();
		blockEntity.setLevel(this);
		blockEntity.clearRemoved();
	}

	public void removeBlockEntity(BlockPos pos)
	{
		BlockEntity removed = this.blockEntities.remove(pos);
		if (removed != null) removed.setRemoved();
	}

	/** Records that clients should redraw the block at pos. */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags)
	{
		this.sentBlockUpdates.add(new Level.BlockUpdate(key(pos), oldState, newState, flags));
	}

	@Override
	public boolean addFreshEntity(Entity entity)
	{
		if (this.entities.contains(entity)) return false;
		this.entities.add(entity);
		return true;
	}

	@Override
	public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter)
	{
		List<Entity> found = new ArrayList<>();
		for (Entity entity : this.entities)
		{
			if (entity != except && entity.getBoundingBox().intersects(box) && filter.test(entity)) found.add(entity);
		}
		return found;
	}

	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source)
	{
		this.playSound(player, x, y, z, sound, source, 1.0F, 1.0F);
	}

	/** Records the sound; player is the one who caused it (who would not be sent it), may be null. */
	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch)
	{
		this.playedSounds.add(new Level.PlayedSound(player, x, y, z, sound, source, volume, pitch));
	}

	/** Records the particle. */
	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
	{
		this.addedParticles.add(new Level.AddedParticle(particle, x, y, z, xSpeed, ySpeed, zSpeed));
	}

	@Override
	public String toString()
	{
		return this.getClass().getSimpleName() + "[" + this.dimension.location() + (this.isClientSide ? ", client" : ", server") + "]";
	}

	/** Host-only record of Level.playSound. */
	public record PlayedSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch)
	{
	}

	/** Host-only record of Level.addParticle. */
	public record AddedParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
	{
	}

	/** Host-only record of Level.sendBlockUpdated. */
	public record BlockUpdate(BlockPos pos, BlockState oldState, BlockState newState, int flags)
	{
	}
}
