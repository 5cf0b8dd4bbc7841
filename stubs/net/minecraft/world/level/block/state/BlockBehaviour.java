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
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour
{
	protected final BlockBehaviour.Properties properties;

	protected BlockBehaviour(BlockBehaviour.Properties properties)
	{
		this.properties = properties;
	}

	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
	{
		return Shapes.block();
	}

	/**
	 * Always forwards to getShape with the caller's context; these Properties have no no-collision
	 * setting, so unlike Minecraft no block here gets an empty collision shape.
	 */
	protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
	{
		return this.getShape(state, level, pos, context);
	}

	protected BlockState rotate(BlockState state, Rotation rotation)
	{
		return state;
	}

	protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston)
	{
	}

	protected boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos)
	{
		return !this.properties.canOcclude || !this.getShape(state, level, pos, CollisionContext.empty()).equals(Shapes.block());
	}

	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult)
	{
		return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
	}

	/**
	 * Holds only light level, sound and occlusion, where Minecraft's Properties carries many more
	 * settings, such as strength.
	 */
	public static class Properties
	{
		ToIntFunction<BlockState> lightEmission = state -> 0;
		SoundType soundType = SoundType.STONE;
		boolean canOcclude = true;

		public static BlockBehaviour.Properties of()
		{
			return new BlockBehaviour.Properties();
		}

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

		public BlockBehaviour.Properties noOcclusion()
		{
			this.canOcclude = false;
			return this;
		}
	}

	public abstract static class BlockStateBase extends StateHolder<Block, BlockState>
	{
		protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values)
		{
			super(owner, values);
		}

		private BlockState asState()
		{
			return (BlockState) this;
		}

		public Block getBlock()
		{
			return this.owner;
		}

		public boolean isAir()
		{
			// Decided here by the block's class, while Minecraft reads a flag set through
			// Properties.air().
			return this.owner instanceof AirBlock;
		}

		public int getLightEmission()
		{
			return this.owner.properties.lightEmission.applyAsInt(this.asState());
		}

		public SoundType getSoundType()
		{
			return this.owner.properties.soundType;
		}

		public VoxelShape getShape(BlockGetter level, BlockPos pos)
		{
			return this.owner.getShape(this.asState(), level, pos, CollisionContext.empty());
		}

		public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos, CollisionContext context)
		{
			return this.owner.getCollisionShape(this.asState(), level, pos, context);
		}

		public boolean propagatesSkylightDown(BlockGetter level, BlockPos pos)
		{
			return this.owner.propagatesSkylightDown(this.asState(), level, pos);
		}

		public BlockState rotate(Rotation rotation)
		{
			return this.owner.rotate(this.asState(), rotation);
		}

		public void handleNeighborChanged(Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston)
		{
			this.owner.neighborChanged(this.asState(), level, pos, neighborBlock, neighborPos, movedByPiston);
		}

		public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hitResult)
		{
			return this.owner.useItemOn(stack, this.asState(), level, hitResult.getBlockPos(), player, hand, hitResult);
		}
	}
}
