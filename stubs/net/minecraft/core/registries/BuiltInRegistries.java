// Stand-in for Minecraft's BuiltInRegistries (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedMappedRegistry;
import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * The built-in registries: simple map-backed registries. Each names the class that fills it
 * (Blocks, Items, ...), loaded on the first lookup. ITEM and BLOCK answer minecraft:air for an
 * unknown id. REGISTRY holds the registries themselves by their key's id.
 */
public final class BuiltInRegistries
{
	public static final Registry<Registry<?>> REGISTRY = new MappedRegistry<>(ResourceKey.createRegistryKey(ResourceLocation.parse("root")));

	public static final DefaultedRegistry<Block> BLOCK = registerDefaulted(Registries.BLOCK, "air", "net.minecraft.world.level.block.Blocks");
	public static final DefaultedRegistry<Item> ITEM = registerDefaulted(Registries.ITEM, "air", "net.minecraft.world.item.Items");
	public static final DefaultedRegistry<EntityType<?>> ENTITY_TYPE = registerDefaulted(Registries.ENTITY_TYPE, "pig", "net.minecraft.world.entity.EntityType");
	public static final Registry<MobEffect> MOB_EFFECT = registerSimple(Registries.MOB_EFFECT, "net.minecraft.world.effect.MobEffects");
	public static final Registry<Attribute> ATTRIBUTE = registerSimple(Registries.ATTRIBUTE, "net.minecraft.world.entity.ai.attributes.Attributes");
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = registerSimple(Registries.PARTICLE_TYPE, "net.minecraft.core.particles.ParticleTypes");
	public static final Registry<SoundEvent> SOUND_EVENT = registerSimple(Registries.SOUND_EVENT, "net.minecraft.sounds.SoundEvents");
	public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = registerSimple(Registries.DATA_COMPONENT_TYPE, "net.minecraft.core.component.DataComponents");
	public static final Registry<MenuType<?>> MENU = registerSimple(Registries.MENU, "net.minecraft.world.inventory.MenuType");

	private BuiltInRegistries()
	{
	}

	private static <T> DefaultedRegistry<T> registerDefaulted(ResourceKey<Registry<T>> key, String defaultKey, String bootstrapClass)
	{
		DefaultedMappedRegistry<T> registry = new DefaultedMappedRegistry<>(defaultKey, key, bootstrapClass);
		Registry.register(REGISTRY, key.location(), registry);
		return registry;
	}

	private static <T> Registry<T> registerSimple(ResourceKey<Registry<T>> key, String bootstrapClass)
	{
		MappedRegistry<T> registry = new MappedRegistry<>(key, bootstrapClass);
		Registry.register(REGISTRY, key.location(), registry);
		return registry;
	}
}
