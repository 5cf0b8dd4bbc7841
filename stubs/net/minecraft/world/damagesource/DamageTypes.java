// Stand-in for Minecraft's DamageTypes (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.damagesource;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** The keys of the vanilla damage types. */
public interface DamageTypes
{
	ResourceKey<DamageType> GENERIC = key("generic");
	ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	ResourceKey<DamageType> ARROW = key("arrow");
	ResourceKey<DamageType> MAGIC = key("magic");
	ResourceKey<DamageType> FALL = key("fall");
	ResourceKey<DamageType> IN_FIRE = key("in_fire");
	ResourceKey<DamageType> EXPLOSION = key("explosion");

	private static ResourceKey<DamageType> key(String name)
	{
		return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath("minecraft", name));
	}

	/**
	 * Host-only: a damage type registry holding the types above, as the vanilla data pack gives
	 * them (join it to a level's access with RegistryAccess.of).
	 */
	static Registry<DamageType> createRegistry()
	{
		MappedRegistry<DamageType> registry = new MappedRegistry<>(Registries.DAMAGE_TYPE);
		register(registry, GENERIC, new DamageType("generic", 0.0F));
		register(registry, PLAYER_ATTACK, new DamageType("player", 0.1F));
		register(registry, MOB_ATTACK, new DamageType("mob", 0.1F));
		register(registry, ARROW, new DamageType("arrow", 0.1F));
		register(registry, MAGIC, new DamageType("magic", 0.0F));
		register(registry, FALL, new DamageType("fall", 0.0F));
		register(registry, IN_FIRE, new DamageType("inFire", 0.1F));
		register(registry, EXPLOSION, new DamageType("explosion", 0.1F));
		return registry;
	}

	private static void register(Registry<DamageType> registry, ResourceKey<DamageType> key, DamageType type)
	{
		Registry.register(registry, key.location(), type);
	}
}
