// Stand-in for Minecraft's EntityType (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A kind of entity: its size and how to make one. The constants are registered in
 * BuiltInRegistries.ENTITY_TYPE; a test may make its own type with the public constructor.
 */
public class EntityType<T extends Entity>
{
	public static final EntityType<Player> PLAYER = register("player", new EntityType<>(null, EntityDimensions.scalable(0.6F, 1.8F).withEyeHeight(1.62F)));
	public static final EntityType<ItemEntity> ITEM = register("item", new EntityType<>(ItemEntity::new, EntityDimensions.scalable(0.25F, 0.25F).withEyeHeight(0.2125F)));
	public static final EntityType<EnderDragon> ENDER_DRAGON = register("ender_dragon", new EntityType<>(EnderDragon::new, EntityDimensions.fixed(16.0F, 8.0F)));

	private final EntityType.EntityFactory<T> factory;
	private final EntityDimensions dimensions;

	/** Host-only: factory may be null for a type that cannot be made from a level alone (players). */
	public EntityType(EntityType.EntityFactory<T> factory, EntityDimensions dimensions)
	{
		this.factory = factory;
		this.dimensions = dimensions;
	}

	private static <T extends Entity> EntityType<T> register(String name, EntityType<T> type)
	{
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("minecraft", name), type);
	}

	/** A new entity of this type in the level, or null when the type has no factory. */
	public T create(Level level)
	{
		return this.factory == null ? null : this.factory.create(this, level);
	}

	public EntityDimensions getDimensions()
	{
		return this.dimensions;
	}

	public float getWidth()
	{
		return this.dimensions.width();
	}

	public float getHeight()
	{
		return this.dimensions.height();
	}

	public Holder.Reference<EntityType<?>> builtInRegistryHolder()
	{
		return BuiltInRegistries.ENTITY_TYPE.wrapAsHolder(this);
	}

	/** Whether the registry's bound tag holds this type. */
	public boolean is(TagKey<EntityType<?>> tag)
	{
		return this.builtInRegistryHolder().is(tag);
	}

	/** "entity.<namespace>.<path>" of the registered id. */
	public String getDescriptionId()
	{
		return BuiltInRegistries.ENTITY_TYPE.getResourceKey(this).map(key -> "entity." + key.location().getNamespace() + "." + key.location().getPath()).orElse("entity.unregistered");
	}

	public Component getDescription()
	{
		return Component.translatable(this.getDescriptionId());
	}

	@Override
	public String toString()
	{
		return this.getDescriptionId();
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity>
	{
		T create(EntityType<T> type, Level level);
	}
}
