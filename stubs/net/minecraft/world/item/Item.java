// Stand-in for Minecraft's Item (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike
{
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	private final int maxStackSize;
	private final int maxDamage;

	public Item(Item.Properties properties)
	{
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
	}

	public static Item byBlock(Block block)
	{
		return BY_BLOCK.getOrDefault(block, Items.AIR);
	}

	@Override
	public Item asItem()
	{
		return this;
	}

	public Holder.Reference<Item> builtInRegistryHolder()
	{
		return BuiltInRegistries.ITEM.wrapAsHolder(this);
	}

	public int getMaxStackSize()
	{
		return this.maxStackSize;
	}

	public int getMaxDamage()
	{
		return this.maxDamage;
	}

	public Component getName(ItemStack stack)
	{
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
		return Component.translatable("item." + id.getNamespace() + "." + id.getPath());
	}

	public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag)
	{
	}

	public InteractionResult useOn(UseOnContext context)
	{
		return InteractionResult.PASS;
	}

	public float getAttackDamageBonus(Entity target, float damage, DamageSource source)
	{
		return 0.0F;
	}

	public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{
		return false;
	}

	public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{
	}

	public static class Properties
	{
		int maxStackSize = 64;
		int maxDamage;

		public Item.Properties stacksTo(int maxStackSize)
		{
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Item.Properties durability(int maxDamage)
		{
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}
	}

	public interface TooltipContext
	{
		Item.TooltipContext EMPTY = () -> null;

		HolderLookup.Provider registries();
	}
}
