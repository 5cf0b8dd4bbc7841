// Stand-in for Minecraft's ItemEntity (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.item;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * An item stack lying in the world. It cannot be picked up while its pickup delay lasts; the
 * delay counts down each tick.
 */
public class ItemEntity extends Entity
{
	private static final int INFINITE_PICKUP_DELAY = 32767;

	private ItemStack item = ItemStack.EMPTY;
	private int pickupDelay;
	private UUID thrower;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level)
	{
		super(type, level);
	}

	/** The stack at x, y, z with a small random sideways and upward motion. */
	public ItemEntity(Level level, double x, double y, double z, ItemStack stack)
	{
		this(level, x, y, z, stack, level.random.nextDouble() * 0.2D - 0.1D, 0.2D, level.random.nextDouble() * 0.2D - 0.1D);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double deltaX, double deltaY, double deltaZ)
	{
		this(EntityType.ITEM, level);
		this.setPos(x, y, z);
		this.setOldPosAndRot();
		this.setDeltaMovement(deltaX, deltaY, deltaZ);
		this.setItem(stack);
	}

	public ItemStack getItem()
	{
		return this.item;
	}

	public void setItem(ItemStack stack)
	{
		this.item = stack;
	}

	public void setPickUpDelay(int ticks)
	{
		this.pickupDelay = ticks;
	}

	public void setDefaultPickUpDelay()
	{
		this.pickupDelay = 10;
	}

	public void setNoPickUpDelay()
	{
		this.pickupDelay = 0;
	}

	public boolean hasPickUpDelay()
	{
		return this.pickupDelay > 0;
	}

	/** Host-only: the ticks left before the item can be picked up. */
	public int getPickUpDelay()
	{
		return this.pickupDelay;
	}

	public void setThrower(Entity thrower)
	{
		this.thrower = thrower == null ? null : thrower.getUUID();
	}

	/** Host-only: the id of the entity that threw the item, or null. */
	public UUID getThrowerId()
	{
		return this.thrower;
	}

	@Override
	public boolean isAttackable()
	{
		return false;
	}

	/** The custom name, otherwise the stack's name. */
	@Override
	public Component getName()
	{
		return this.hasCustomName() ? this.getCustomName() : this.item.getHoverName();
	}

	@Override
	public void tick()
	{
		super.tick();
		if (this.pickupDelay > 0 && this.pickupDelay != INFINITE_PICKUP_DELAY) this.pickupDelay--;
	}
}
