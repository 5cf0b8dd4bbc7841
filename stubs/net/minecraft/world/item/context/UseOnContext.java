// Stand-in for Minecraft's UseOnContext (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext
{
	private final Level level;
	private final Player player;
	private final InteractionHand hand;
	private final BlockHitResult hitResult;

	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult)
	{
		this(player.level(), player, hand, player.getItemInHand(hand), hitResult);
	}

	/**
	 * The itemStack argument is dropped here, while Minecraft's context keeps it and returns it
	 * from getItemInHand.
	 */
	protected UseOnContext(Level level, Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult)
	{
		this.level = level;
		this.player = player;
		this.hand = hand;
		this.hitResult = hitResult;
	}

	public BlockPos getClickedPos()
	{
		return this.hitResult.getBlockPos();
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
}
