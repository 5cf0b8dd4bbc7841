// Stand-in for Minecraft's BlockBehaviour (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block.state;

import java.util.Map;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * What a block does with its states. The overridable members are protected and reached through
 * the state (BlockStateBase), as in the game.
 */
public abstract class BlockBehaviour
{
	private static final AABB UNIT = new AABB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);

	protected final BlockBehaviour.Properties properties;
	protected final boolean hasCollision;

	protected BlockBehaviour(BlockBehaviour.Properties properties)
	{
		this.properties = properties;
		this.hasCollision = properties.hasCollision;
	}

	/** The outline shape; a full block unless overridden. */
	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
	{
		return Shapes.block();
	}

	/** The shape entities collide with: the block's own shape, or nothing without collision. */
	protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
	{
		return this.hasCollision ? this.getShape(state, level, pos, context) : Shapes.empty();
	}

	/** Unchanged unless the block has something to turn. */
	protected BlockState rotate(BlockState state, Rotation rotation)
	{
		return state;
	}

	protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston)
	{
	}

	/** Skylight passes a block that does not occlude or whose shape is not a full cube. */
	protected boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos)
	{
		return !this.properties.canOcclude || !this.getShape(state, level, pos, CollisionContext.empty()).toAabbs().contains(UNIT);
	}

	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult)
	{
		return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
	}

	protected SoundType getSoundType(BlockState state)
	{
		return this.properties.soundType;
	}

	/**
	 * How a block is set up: light, sound, collision, occlusion.
	 */
	public static class Properties
	{
		ToIntFunction<BlockState> lightEmission = state -> 0;
		SoundType soundType = SoundType.STONE;
		boolean hasCollision = true;
		boolean canOcclude = true;
		boolean isAir = false;

		protected Properties()
		{
		}

		public static BlockBehaviour.Properties of()
		{
			return new BlockBehaviour.Properties();
		}

		/** Light level 0 to 15 per state. */
		public BlockBehaviour.Properties lightLevel(ToIntFunction<BlockState> lightEmission)
		{
			this.lightEmission = lightEmission;
			return this;
		}

		public BlockBehaviour.Properties sound(SoundType soundType)
		{
			this.soundType = soundType;
			return this;
		}

		public BlockBehaviour.Properties noCollission()
		{
			this.hasCollision = false;
			this.canOcclude = false;
			return this;
		}

		public BlockBehaviour.Properties noOcclusion()
		{
			this.canOcclude = false;
			return this;
		}

		public BlockBehaviour.Properties air()
		{
			this.isAir = true;
			return this;
		}
	}

	/**
	 * The state-side entry points; each hands over to the owning block.
	 */
	public abstract static class BlockStateBase extends StateHolder<Block, BlockState>
	{
		protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values)
		{
			super(owner, values);
		}

		protected abstract BlockState asState();

		public Block getBlock()
		{
			return this.owner;
		}

		public boolean is(Block block)
		{
			return this.owner == block;
		}

		private BlockBehaviour behaviour()
		{
			return this.owner;
		}

		public boolean isAir()
		{
			return this.behaviour().properties.isAir;
		}

		public int getLightEmission()
		{
			return this.behaviour().properties.lightEmission.applyAsInt(this.asState());
		}

		public SoundType getSoundType()
		{
			return this.behaviour().getSoundType(this.asState());
		}

		public VoxelShape getShape(BlockGetter level, BlockPos pos)
		{
			return this.getShape(level, pos, CollisionContext.empty());
		}

		public VoxelShape getShape(BlockGetter level, BlockPos pos, CollisionContext context)
		{
			return this.behaviour().getShape(this.asState(), level, pos, context);
		}

		public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos)
		{
			return this.getCollisionShape(level, pos, CollisionContext.empty());
		}

		public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos, CollisionContext context)
		{
			return this.behaviour().getCollisionShape(this.asState(), level, pos, context);
		}

		public boolean propagatesSkylightDown(BlockGetter level, BlockPos pos)
		{
			return this.behaviour().propagatesSkylightDown(this.asState(), level, pos);
		}

		public BlockState rotate(Rotation rotation)
		{
			return this.behaviour().rotate(this.asState(), rotation);
		}

		public void handleNeighborChanged(Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston)
		{
			this.behaviour().neighborChanged(this.asState(), level, pos, neighborBlock, neighborPos, movedByPiston);
		}

		/** Using an item on this block (as a player's right click does). */
		public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hitResult)
		{
			return this.behaviour().useItemOn(stack, this.asState(), level, hitResult.getBlockPos(), player, hand, hitResult);
		}
	}
}
