// Stand-in for Minecraft's AbstractCauldronBlock (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A cauldron: using an item on it runs the interaction its map holds for that item.
 */
public abstract class AbstractCauldronBlock extends Block
{
	/** A floor and four walls, open at the top. */
	protected static final VoxelShape SHAPE = Shapes.or(
		Block.box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D),
		Block.box(0.0D, 4.0D, 0.0D, 2.0D, 16.0D, 16.0D),
		Block.box(14.0D, 4.0D, 0.0D, 16.0D, 16.0D, 16.0D),
		Block.box(2.0D, 4.0D, 0.0D, 14.0D, 16.0D, 2.0D),
		Block.box(2.0D, 4.0D, 14.0D, 14.0D, 16.0D, 16.0D));

	protected final CauldronInteraction.InteractionMap interactions;

	protected AbstractCauldronBlock(BlockBehaviour.Properties properties, CauldronInteraction.InteractionMap interactions)
	{
		super(properties);
		this.interactions = interactions;
	}

	@Override
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult)
	{
		CauldronInteraction interaction = this.interactions.get(stack.getItem());
		return interaction.interact(state, level, pos, player, hand, stack);
	}

	@Override
	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
	{
		return SHAPE;
	}
}
