// Stand-in for Minecraft's DiggerItem (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;

public class DiggerItem extends TieredItem
{
	public DiggerItem(Tier tier, TagKey<Block> blocks, Item.Properties properties)
	{
		super(tier, properties);
	}

	@Override
	public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{
		return true;
	}

	@Override
	public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{
		stack.hurtAndBreak(2, attacker);
	}
}
