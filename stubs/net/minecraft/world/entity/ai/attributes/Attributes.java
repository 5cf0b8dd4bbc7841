// Stand-in for Minecraft's Attributes (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Attributes
{
	public static final Holder<Attribute> MAX_HEALTH = register("generic.max_health", 20.0D, 1024.0D);
	public static final Holder<Attribute> KNOCKBACK_RESISTANCE = register("generic.knockback_resistance", 0.0D, 1.0D);
	public static final Holder<Attribute> MOVEMENT_SPEED = register("generic.movement_speed", 0.7D, 1024.0D);
	public static final Holder<Attribute> ATTACK_DAMAGE = register("generic.attack_damage", 2.0D, 2048.0D);
	public static final Holder<Attribute> ATTACK_KNOCKBACK = register("generic.attack_knockback", 0.0D, 5.0D);
	public static final Holder<Attribute> ATTACK_SPEED = register("generic.attack_speed", 4.0D, 1024.0D);
	public static final Holder<Attribute> SWEEPING_DAMAGE_RATIO = register("player.sweeping_damage_ratio", 0.0D, 1.0D);

	private static Holder<Attribute> register(String name, double defaultValue, double max)
	{
		// Every attribute gets a floor of 0 here, while Minecraft's max health cannot go below 1.
		return Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, ResourceLocation.parse(name), new Attribute(defaultValue, 0.0D, max));
	}
}
