// Stand-in for Minecraft's BuiltInRegistries (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries
{
	public static final Registry<Registry<?>> REGISTRY = new MappedRegistry<>(ResourceKey.createRegistryKey(ResourceLocation.parse("root")), null, null);
	public static final DefaultedRegistry<Block> BLOCK = register(Registries.BLOCK, "air", "net.minecraft.world.level.block.Blocks");
	public static final DefaultedRegistry<Item> ITEM = register(Registries.ITEM, "air", "net.minecraft.world.item.Items");
	/**
	 * Without a default here, an unknown id gives null. Minecraft's entity type registry falls
	 * back to pig.
	 */
	public static final Registry<EntityType<?>> ENTITY_TYPE = register(Registries.ENTITY_TYPE, null, null);
	public static final Registry<MobEffect> MOB_EFFECT = register(Registries.MOB_EFFECT, null, null);
	public static final Registry<Attribute> ATTRIBUTE = register(Registries.ATTRIBUTE, null, null);

	private static <T> MappedRegistry<T> register(ResourceKey<Registry<T>> key, String defaultKey, String bootstrapClass)
	{
		return Registry.register(REGISTRY, key.location(), new MappedRegistry<>(key, defaultKey == null ? null : ResourceLocation.parse(defaultKey), bootstrapClass));
	}
}
