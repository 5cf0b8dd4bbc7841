// Stand-in for Minecraft's SoundEvents (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents
{
	public static final SoundEvent ITEM_PICKUP = create("entity.item.pickup");
	public static final SoundEvent PLAYER_ATTACK_CRIT = create("entity.player.attack.crit");
	public static final SoundEvent PLAYER_ATTACK_KNOCKBACK = create("entity.player.attack.knockback");
	public static final SoundEvent PLAYER_ATTACK_NODAMAGE = create("entity.player.attack.nodamage");
	public static final SoundEvent PLAYER_ATTACK_STRONG = create("entity.player.attack.strong");
	public static final SoundEvent PLAYER_ATTACK_SWEEP = create("entity.player.attack.sweep");
	public static final SoundEvent PLAYER_ATTACK_WEAK = create("entity.player.attack.weak");

	/**
	 * Unlike Minecraft, these events are never added to the sound event registry.
	 */
	private static SoundEvent create(String name)
	{
		return SoundEvent.createVariableRangeEvent(ResourceLocation.parse(name));
	}
}
