// Stand-in for Minecraft's ItemEntity (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity
{
	private final ItemStack item;
	private int pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack)
	{
		// No random starting motion is set, unlike Minecraft.
		super(EntityType.ITEM, level);
		this.setPos(x, y, z);
		this.item = stack;
	}

	public ItemStack getItem()
	{
		return this.item;
	}

	public void setPickUpDelay(int ticks)
	{
		this.pickupDelay = ticks;
	}

	public int getPickUpDelay()
	{
		return this.pickupDelay;
	}

	@Override
	public boolean isAttackable()
	{
		return false;
	}
}
