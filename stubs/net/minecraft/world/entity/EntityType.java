// Stand-in for Minecraft's EntityType (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity>
{
	public static final EntityType<Player> PLAYER = register("player", EntityDimensions.scalable(0.6F, 1.8F).withEyeHeight(1.62F));
	public static final EntityType<ItemEntity> ITEM = register("item", EntityDimensions.scalable(0.25F, 0.25F));
	public static final EntityType<EnderDragon> ENDER_DRAGON = register("ender_dragon", EntityDimensions.scalable(16.0F, 8.0F));

	private final EntityDimensions dimensions;

	public EntityType(EntityDimensions dimensions)
	{
		this.dimensions = dimensions;
	}

	private static <T extends Entity> EntityType<T> register(String name, EntityDimensions dimensions)
	{
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.parse(name), new EntityType<>(dimensions));
	}

	public EntityDimensions getDimensions()
	{
		return this.dimensions;
	}

	public boolean is(TagKey<EntityType<?>> tag)
	{
		return BuiltInRegistries.ENTITY_TYPE.wrapAsHolder(this).is(tag);
	}

	public Component getDescription()
	{
		ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
		return Component.translatable("entity." + id.getNamespace() + "." + id.getPath());
	}
}
