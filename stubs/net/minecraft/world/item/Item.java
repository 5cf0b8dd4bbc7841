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
	/** Host-only: the item of each block, filled as block items are made. */
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	private final int maxStackSize;
	private final int maxDamage;
	private String descriptionId;

	public Item(Item.Properties properties)
	{
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
	}

	/** The item of a block, AIR when the block has none. */
	public static Item byBlock(Block block)
	{
		return BY_BLOCK.getOrDefault(block, Items.AIR);
	}

	@Override
	public Item asItem()
	{
		return this;
	}

	/** The registry holder; an item that was never registered gets a holder without a key. */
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

	public boolean canBeDepleted()
	{
		return this.maxDamage > 0;
	}

	public ItemStack getDefaultInstance()
	{
		return new ItemStack(this);
	}

	/** "item.<namespace>.<path>" from the registry id; "item.unregistered" for an unregistered item. */
	public String getDescriptionId()
	{
		if (this.descriptionId == null)
		{
			ResourceLocation id = BuiltInRegistries.ITEM.getResourceKey(this).map(key -> key.location()).orElse(null);
			if (id == null)
				return "item.unregistered";
			this.descriptionId = "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
		}

		return this.descriptionId;
	}

	public String getDescriptionId(ItemStack stack)
	{
		return this.getDescriptionId();
	}

	public Component getName(ItemStack stack)
	{
		return Component.translatable(this.getDescriptionId(stack));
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

	/** Called when the stack hit a living target; true when the hit counts for the item. */
	public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{
		return false;
	}

	/** Runs after a hit that hurtEnemy counted; tools lose durability here. */
	public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{
	}

	@Override
	public String toString()
	{
		return BuiltInRegistries.ITEM.getResourceKey(this).map(key -> key.location().toString()).orElseGet(super::toString);
	}

	public static class Properties
	{
		int maxStackSize = 64;
		int maxDamage = 0;

		public Item.Properties stacksTo(int maxStackSize)
		{
			if (this.maxDamage > 0)
				throw new IllegalStateException("An item with durability cannot stack");
			this.maxStackSize = maxStackSize;
			return this;
		}

		/** Gives the item durability; such an item stacks to 1. */
		public Item.Properties durability(int maxDamage)
		{
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}
	}

	/** What a tooltip is built with: the registries, when there are any. */
	public interface TooltipContext
	{
		Item.TooltipContext EMPTY = () -> null;

		HolderLookup.Provider registries();

		static Item.TooltipContext of(HolderLookup.Provider registries)
		{
			return () -> registries;
		}
	}
}
