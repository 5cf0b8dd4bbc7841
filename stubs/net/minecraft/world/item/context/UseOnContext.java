// Stand-in for Minecraft's UseOnContext (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** A click with an item on a block: who, with which hand and stack, where. */
public class UseOnContext
{
	private final Player player;
	private final InteractionHand hand;
	private final BlockHitResult hitResult;
	private final Level level;
	private final ItemStack itemStack;

	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult)
	{
		this(player.level(), player, hand, player.getItemInHand(hand), hitResult);
	}

	protected UseOnContext(Level level, Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult)
	{
		this.player = player;
		this.hand = hand;
		this.hitResult = hitResult;
		this.itemStack = itemStack;
		this.level = level;
	}

	protected final BlockHitResult getHitResult()
	{
		return this.hitResult;
	}

	public BlockPos getClickedPos()
	{
		return this.hitResult.getBlockPos();
	}

	public Direction getClickedFace()
	{
		return this.hitResult.getDirection();
	}

	public Vec3 getClickLocation()
	{
		return this.hitResult.getLocation();
	}

	public ItemStack getItemInHand()
	{
		return this.itemStack;
	}

	public Player getPlayer()
	{
		return this.player;
	}

	public InteractionHand getHand()
	{
		return this.hand;
	}

	public Level getLevel()
	{
		return this.level;
	}

	/** Whether the player sneaks while clicking. */
	public boolean isSecondaryUseActive()
	{
		return this.player != null && this.player.isShiftKeyDown();
	}

	/** The player's yaw, 0 without a player. */
	public float getRotation()
	{
		return this.player == null ? 0.0F : this.player.getYRot();
	}

	/** The horizontal direction the player faces (yaw 0 is south, 90 west); north without a player. */
	public Direction getHorizontalDirection()
	{
		if (this.player == null)
			return Direction.NORTH;

		return switch (Mth.floor(this.player.getYRot() / 90.0D + 0.5D) & 3)
		{
			case 0 -> Direction.SOUTH;
			case 1 -> Direction.WEST;
			case 2 -> Direction.NORTH;
			default -> Direction.EAST;
		};
	}
}
