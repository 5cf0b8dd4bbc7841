// Stand-in for Minecraft's ItemStack (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentHolder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

/**
 * An item with a count, data components (a real map), a damage value and enchantments. Saved as
 * {id, count, components: {"minecraft:custom_data": {...}, "minecraft:custom_name": "json",
 * "minecraft:dyed_color": {rgb, show_in_tooltip}, "minecraft:damage": int, "minecraft:enchantments": {levels: {id: level}}}};
 * other component types are kept in memory but not saved. Enchantments are read back through the
 * given registries.
 */
public final class ItemStack implements DataComponentHolder
{
	public static final ItemStack EMPTY = new ItemStack((Void) null);

	/** Count as a var-int (0 for an empty stack), then the saved compound. */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC = new StreamCodec<RegistryFriendlyByteBuf, ItemStack>()
	{
		@Override
		public void encode(RegistryFriendlyByteBuf buffer, ItemStack stack)
		{
			if (stack.isEmpty())
				buffer.writeVarInt(0);
			else
			{
				buffer.writeVarInt(stack.getCount());
				buffer.writeNbt(stack.save(buffer.registryAccess()));
			}
		}

		@Override
		public ItemStack decode(RegistryFriendlyByteBuf buffer)
		{
			int count = buffer.readVarInt();
			if (count <= 0) return ItemStack.EMPTY;
			ItemStack stack = ItemStack.parse(buffer.registryAccess(), buffer.readNbt()).orElse(ItemStack.EMPTY);
			stack.setCount(count);
			return stack;
		}
	};

	private final Item item;
	private int count;
	private int damage;
	private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
	private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item)
	{
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count)
	{
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	private ItemStack(Void unused)
	{
		this.item = null;
		this.count = 0;
	}

	public boolean isEmpty()
	{
		return this == EMPTY || this.item == null || this.item == Items.AIR || this.count <= 0;
	}

	public Item getItem()
	{
		return this.isEmpty() ? Items.AIR : this.item;
	}

	public boolean is(Item item)
	{
		return this.getItem() == item;
	}

	public boolean is(TagKey<Item> tag)
	{
		return this.getItem().builtInRegistryHolder().is(tag);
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
		this.setCount(this.count + amount);
	}

	public void shrink(int amount)
	{
		this.grow(-amount);
	}

	/** Takes up to amount off this stack and returns them as a new stack. */
	public ItemStack split(int amount)
	{
		int taken = Math.min(amount, this.getCount());
		ItemStack result = this.copyWithCount(taken);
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

	public ItemStack copyWithCount(int count)
	{
		if (this.isEmpty())
			return EMPTY;

		ItemStack copy = this.copy();
		copy.setCount(count);
		return copy;
	}

	public int getMaxStackSize()
	{
		return this.getItem().getMaxStackSize();
	}

	public boolean isStackable()
	{
		return this.getMaxStackSize() > 1 && (!this.isDamageableItem() || !this.isDamaged());
	}

	// ---- data components

	@Override
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type)
	{
		return (T) this.components.get(type);
	}

	/** Stores the value (null removes it) and returns the one it replaced. */
	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<? super T> type, T value)
	{
		if (this == EMPTY)
			return null;
		if (value == null)
			return (T) this.components.remove(type);
		return (T) this.components.put(type, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T remove(DataComponentType<? extends T> type)
	{
		return (T) this.components.remove(type);
	}

	@Override
	public boolean has(DataComponentType<?> type)
	{
		return this.components.containsKey(type);
	}

	@Override
	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue)
	{
		T value = this.get(type);
		return value != null ? value : defaultValue;
	}

	// ---- names

	/** The custom name when there is one, otherwise the item's name. */
	public Component getHoverName()
	{
		Component custom = this.get(DataComponents.CUSTOM_NAME);
		return custom != null ? custom : this.getItem().getName(this);
	}

	/** The hover name in square brackets, as chat shows it: "[Name]". */
	public Component getDisplayName()
	{
		return Component.literal("[").append(this.getHoverName()).append(Component.literal("]"));
	}

	// ---- durability

	public boolean isDamageableItem()
	{
		return !this.isEmpty() && this.getItem().canBeDepleted();
	}

	public boolean isDamaged()
	{
		return this.isDamageableItem() && this.damage > 0;
	}

	public int getDamageValue()
	{
		return this.damage;
	}

	public void setDamageValue(int damage)
	{
		this.damage = Math.max(0, Math.min(damage, this.getMaxDamage()));
	}

	public int getMaxDamage()
	{
		return this.getItem().getMaxDamage();
	}

	/**
	 * Host-only: wears the stack by amount (never for a creative player); at its max damage it
	 * breaks, which takes one off the count.
	 */
	public void hurtAndBreak(int amount, LivingEntity entity)
	{
		if (!this.isDamageableItem() || amount <= 0)
			return;
		if (entity instanceof Player player && player.getAbilities().instabuild)
			return;

		this.damage += amount;

		if (this.damage >= this.getMaxDamage())
		{
			this.shrink(1);
			this.damage = 0;
		}
	}

	public boolean hurtEnemy(LivingEntity target, Player attacker)
	{
		return this.getItem().hurtEnemy(this, target, attacker);
	}

	public void postHurtEnemy(LivingEntity target, Player attacker)
	{
		this.getItem().postHurtEnemy(this, target, attacker);
	}

	// ---- enchantments

	/** Host-only: sets the enchantment's level (0 or less removes it). */
	public void enchant(Holder<Enchantment> enchantment, int level)
	{
		if (level <= 0)
			this.enchantments.remove(enchantment);
		else
			this.enchantments.put(enchantment, level);
	}

	/** Host-only: the level of the enchantment on this stack, 0 without it. */
	public int getEnchantmentLevel(Holder<Enchantment> enchantment)
	{
		for (Map.Entry<Holder<Enchantment>, Integer> entry : this.enchantments.entrySet())
			if (entry.getKey().equals(enchantment) || entry.getKey().value() == enchantment.value())
				return entry.getValue();

		return 0;
	}

	/** Host-only: the enchantments and their levels (a live map). */
	public Map<Holder<Enchantment>, Integer> getEnchantments()
	{
		return this.enchantments;
	}

	// ---- comparing

	public static boolean isSameItem(ItemStack a, ItemStack b)
	{
		return a.is(b.getItem());
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b)
	{
		if (!a.is(b.getItem()))
			return false;
		if (a.isEmpty() && b.isEmpty())
			return true;

		return a.damage == b.damage && a.components.equals(b.components) && a.enchantments.equals(b.enchantments);
	}

	// ---- saving

	/** Saves a non-empty stack as a compound; an empty stack cannot be saved. */
	public Tag save(HolderLookup.Provider registries)
	{
		if (this.isEmpty())
			throw new IllegalStateException("Cannot save an empty ItemStack");

		ResourceLocation id = BuiltInRegistries.ITEM.getResourceKey(this.item).map(key -> key.location()).orElse(null);
		if (id == null)
			throw new IllegalStateException("Cannot save an unregistered item: " + this.item);

		CompoundTag tag = new CompoundTag();
		tag.putString("id", id.toString());
		tag.putInt("count", this.count);

		CompoundTag saved = new CompoundTag();
		if (this.damage > 0)
			saved.putInt("minecraft:damage", this.damage);
		CustomData custom = this.get(DataComponents.CUSTOM_DATA);
		if (custom != null)
			saved.put("minecraft:custom_data", custom.copyTag());
		Component name = this.get(DataComponents.CUSTOM_NAME);
		if (name != null)
			saved.putString("minecraft:custom_name", Component.Serializer.toJson(name, registries));
		DyedItemColor dyed = this.get(DataComponents.DYED_COLOR);
		if (dyed != null)
		{
			CompoundTag color = new CompoundTag();
			color.putInt("rgb", dyed.rgb());
			color.putBoolean("show_in_tooltip", dyed.showInTooltip());
			saved.put("minecraft:dyed_color", color);
		}
		CompoundTag levels = new CompoundTag();
		for (Map.Entry<Holder<Enchantment>, Integer> entry : this.enchantments.entrySet())
			entry.getKey().unwrapKey().ifPresent(key -> levels.putInt(key.location().toString(), entry.getValue()));
		if (!levels.isEmpty())
		{
			CompoundTag enchantments = new CompoundTag();
			enchantments.put("levels", levels);
			saved.put("minecraft:enchantments", enchantments);
		}

		if (!saved.isEmpty())
			tag.put("components", saved);

		return tag;
	}

	/** An empty compound for an empty stack, otherwise save. */
	public Tag saveOptional(HolderLookup.Provider registries)
	{
		return this.isEmpty() ? new CompoundTag() : this.save(registries);
	}

	/** Reads a saved stack; empty when the tag is no compound, names no known item or has no positive count. */
	public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag)
	{
		if (!(tag instanceof CompoundTag compound) || !compound.contains("id"))
			return Optional.empty();

		Item air = Items.AIR;
		ResourceLocation id;

		try
		{
			id = ResourceLocation.parse(compound.getString("id"));
		}
		catch (RuntimeException e)
		{
			return Optional.empty();
		}

		Item item = BuiltInRegistries.ITEM.get(id);
		if (item == null || item == air)
			return Optional.empty();

		int count = compound.contains("count") ? compound.getInt("count") : 1;
		if (count <= 0)
			return Optional.empty();

		ItemStack stack = new ItemStack(item, count);
		CompoundTag saved = compound.getCompound("components");

		if (saved.contains("minecraft:damage"))
			stack.damage = saved.getInt("minecraft:damage");
		if (saved.contains("minecraft:custom_data"))
			stack.set(DataComponents.CUSTOM_DATA, CustomData.of(saved.getCompound("minecraft:custom_data")));
		if (saved.contains("minecraft:custom_name"))
			stack.set(DataComponents.CUSTOM_NAME, Component.Serializer.fromJson(saved.getString("minecraft:custom_name"), registries));
		if (saved.contains("minecraft:dyed_color"))
		{
			CompoundTag color = saved.getCompound("minecraft:dyed_color");
			stack.set(DataComponents.DYED_COLOR, new DyedItemColor(color.getInt("rgb"), !color.contains("show_in_tooltip") || color.getBoolean("show_in_tooltip")));
		}
		if (saved.contains("minecraft:enchantments") && registries != null)
		{
			CompoundTag levels = saved.getCompound("minecraft:enchantments").getCompound("levels");
			registries.lookup(Registries.ENCHANTMENT).ifPresent(lookup ->
			{
				for (String key : levels.getAllKeys())
				{
					ResourceLocation enchantmentId = ResourceLocation.tryParse(key);
					if (enchantmentId != null)
						lookup.get(ResourceKey.create(Registries.ENCHANTMENT, enchantmentId)).ifPresent(holder -> stack.enchant(holder, levels.getInt(key)));
				}
			});
		}

		return Optional.of(stack);
	}

	/** EMPTY for an empty compound or one that does not parse. */
	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag)
	{
		return tag.isEmpty() ? EMPTY : parse(registries, tag).orElse(EMPTY);
	}

	@Override
	public String toString()
	{
		return this.getCount() + " " + this.getItem();
	}
}
