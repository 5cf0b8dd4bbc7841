// Stand-in for Minecraft's DiggerItem (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;

/** A tool that mines the blocks of a tag; a hit on an enemy wears it by 2. */
public class DiggerItem extends TieredItem
{
	private final TagKey<Block> blocks;

	public DiggerItem(Tier tier, TagKey<Block> blocks, Item.Properties properties)
	{
		super(tier, properties);
		this.blocks = blocks;
	}

	/** Host-only: the tag of blocks this tool is made to mine. */
	public TagKey<Block> getBlocks()
	{
		return this.blocks;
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
