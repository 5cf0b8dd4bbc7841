// Stand-in for Minecraft's ItemStack (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentHolder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack implements DataComponentHolder
{
	public static final ItemStack EMPTY = new ItemStack(null, 0);

	/**
	 * Sends the stack as NBT through save and parse, so it carries only what those keep;
	 * Minecraft's codec writes count, item and the component patch directly.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC = StreamCodec.of(
		(buffer, stack) -> buffer.writeNbt(stack.isEmpty() ? new CompoundTag() : stack.save(buffer.registryAccess())),
		buffer -> parse(buffer.registryAccess(), buffer.readNbt()).orElse(EMPTY));

	private final Item item;
	private int count;
	private int damage;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	private final Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>();

	public ItemStack(ItemLike item)
	{
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count)
	{
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty()
	{
		return this.item == null || this.item == Items.AIR || this.count <= 0;
	}

	public Item getItem()
	{
		return this.isEmpty() ? Items.AIR : this.item;
	}

	public int getCount()
	{
		return this.isEmpty() ? 0 : this.count;
	}

	public void setCount(int count)
	{
		this.count = count;
	}

	public void grow(int amount)
	{
		this.count += amount;
	}

	public void shrink(int amount)
	{
		this.count -= amount;
	}

	public ItemStack split(int amount)
	{
		int taken = Math.min(amount, this.getCount());
		ItemStack result = this.copy();
		result.setCount(taken);
		this.shrink(taken);
		return result;
	}

	public ItemStack copy()
	{
		if (this.isEmpty())
			return EMPTY;

		ItemStack copy = new ItemStack(this.item, this.count);
		copy.components.putAll(this.components);
		copy.enchantments.putAll(this.enchantments);
		copy.damage = this.damage;
		return copy;
	}

	/**
	 * Reads the limit from the item alone; Minecraft reads the stack's max stack size component,
	 * which can differ per stack.
	 */
	public int getMaxStackSize()
	{
		return this.getItem().getMaxStackSize();
	}

	public boolean isStackable()
	{
		return this.getMaxStackSize() > 1;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type)
	{
		return (T) this.components.get(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<? super T> type, T value)
	{
		return this == EMPTY ? null : (T) this.components.put(type, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T remove(DataComponentType<? extends T> type)
	{
		return (T) this.components.remove(type);
	}

	public Component getHoverName()
	{
		Component custom = this.get(DataComponents.CUSTOM_NAME);
		return custom != null ? custom : this.getItem().getName(this);
	}

	/**
	 * Only wraps the name in brackets; Minecraft also colours it by rarity and attaches a hover
	 * event showing the item.
	 */
	public Component getDisplayName()
	{
		return Component.literal("[").append(this.getHoverName()).append(Component.literal("]"));
	}

	public int getDamageValue()
	{
		return this.damage;
	}

	/**
	 * Adds the raw amount with no Unbreaking roll, break sound or break event.
	 */
	public void hurtAndBreak(int amount, LivingEntity entity)
	{
		if (this.getItem().getMaxDamage() <= 0 || entity instanceof Player player && player.getAbilities().instabuild)
			return;

		this.damage += amount;

		if (this.damage >= this.getItem().getMaxDamage())
		{
			this.shrink(1);
			this.damage = 0;
		}
	}

	/**
	 * Minecraft also awards the item-used statistic when the item reports a hit; this stub only
	 * forwards the call.
	 */
	public boolean hurtEnemy(LivingEntity target, Player attacker)
	{
		return this.getItem().hurtEnemy(this, target, attacker);
	}

	public void postHurtEnemy(LivingEntity target, Player attacker)
	{
		this.getItem().postHurtEnemy(this, target, attacker);
	}

	public void enchant(Holder<Enchantment> enchantment, int level)
	{
		this.enchantments.put(enchantment, level);
	}

	public int getEnchantmentLevel(Holder<Enchantment> enchantment)
	{
		for (Map.Entry<Holder<Enchantment>, Integer> entry : this.enchantments.entrySet())
			if (entry.getKey().value() == enchantment.value())
				return entry.getValue();

		return 0;
	}

	public static boolean isSameItem(ItemStack a, ItemStack b)
	{
		return a.getItem() == b.getItem();
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b)
	{
		return isSameItem(a, b) && a.damage == b.damage && a.components.equals(b.components) && a.enchantments.equals(b.enchantments);
	}

	/**
	 * Writes only id, count, damage, custom data and custom name, so enchantments and other
	 * components are not saved, whereas Minecraft's codec saves the whole component patch.
	 */
	public Tag save(HolderLookup.Provider registries)
	{
		CompoundTag tag = new CompoundTag();
		tag.putString("id", BuiltInRegistries.ITEM.getKey(this.item).toString());
		tag.putInt("count", this.count);

		CompoundTag saved = new CompoundTag();
		saved.putInt("minecraft:damage", this.damage);
		CustomData custom = this.get(DataComponents.CUSTOM_DATA);
		if (custom != null)
			saved.put("minecraft:custom_data", custom.copyTag());
		Component name = this.get(DataComponents.CUSTOM_NAME);
		if (name != null)
			saved.putString("minecraft:custom_name", Component.Serializer.toJson(name, registries));
		tag.put("components", saved);
		return tag;
	}

	public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag)
	{
		if (!(tag instanceof CompoundTag compound) || !compound.contains("id"))
			return Optional.empty();

		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(compound.getString("id"))), compound.contains("count") ? compound.getInt("count") : 1);
		CompoundTag saved = compound.getCompound("components");
		stack.damage = saved.getInt("minecraft:damage");
		if (saved.contains("minecraft:custom_data"))
			stack.set(DataComponents.CUSTOM_DATA, CustomData.of(saved.getCompound("minecraft:custom_data")));
		if (saved.contains("minecraft:custom_name"))
			stack.set(DataComponents.CUSTOM_NAME, Component.Serializer.fromJson(saved.getString("minecraft:custom_name"), registries));

		return stack.isEmpty() ? Optional.empty() : Optional.of(stack);
	}
}
