// Stand-in for Minecraft's SoundEvents (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * The sounds the mod plays, registered in BuiltInRegistries.SOUND_EVENT.
 */
public class SoundEvents
{
	public static final SoundEvent ITEM_PICKUP = register("entity.item.pickup");
	public static final SoundEvent PLAYER_ATTACK_CRIT = register("entity.player.attack.crit");
	public static final SoundEvent PLAYER_ATTACK_KNOCKBACK = register("entity.player.attack.knockback");
	public static final SoundEvent PLAYER_ATTACK_NODAMAGE = register("entity.player.attack.nodamage");
	public static final SoundEvent PLAYER_ATTACK_STRONG = register("entity.player.attack.strong");
	public static final SoundEvent PLAYER_ATTACK_SWEEP = register("entity.player.attack.sweep");
	public static final SoundEvent PLAYER_ATTACK_WEAK = register("entity.player.attack.weak");

	private static SoundEvent register(String name)
	{
		ResourceLocation id = ResourceLocation.parse(name);
		return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
	}
}
