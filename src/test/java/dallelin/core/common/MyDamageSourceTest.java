/*
 * Checks which translation key a custom damage source picks for a victim's death message. It
 * covers the source's four constructor forms: type only, a direct attacker, a direct and indirect
 * entity pair, and a position. It then covers the named-item and last-attacker variants. Each case
 * builds the message for the same victim and compares the key, and one case also reads the item
 * name argument.
 */
package dallelin.core.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableContents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class MyDamageSourceTest
{
	/**
	 * Casts the message contents to TranslatableContents, so a message built any other way fails
	 * here with a ClassCastException rather than a key mismatch.
	 */
	static String key(DamageSource source, Player victim)
	{
		return ((TranslatableContents) source.getLocalizedDeathMessage(victim).getContents()).key();
	}

	@Test
	void eachFormGivesItsDeathMessageKey()
	{
		Level level = new Level(false, Level.OVERWORLD);
		// The empty braces make an anonymous subclass, which lets the test instantiate Player
		// directly.
		Player victim = new Player(level, BlockPos.ZERO, 0, new GameProfile(UUID.randomUUID(), "Victim")) {};
		Player killer = new Player(level, BlockPos.ZERO, 0, new GameProfile(UUID.randomUUID(), "Killer")) {};
		Holder<DamageType> foo = Holder.direct(new DamageType("foo"));

		assertEquals("death.attack.foo", key(new MyDamageSource(foo), victim));
		assertEquals("death.attack.foo.direct", key(new MyDamageSource(foo, killer), victim));
		assertEquals("death.attack.foo.indirect", key(new MyDamageSource(foo, victim, killer), victim));
		assertEquals("death.aoe.foo", key(new MyDamageSource(foo, Vec3.ZERO), victim));

		ItemStack sword = new ItemStack(Items.STICK);
		sword.set(DataComponents.CUSTOM_NAME, Component.literal("Edge"));
		// A custom-named item in the killer's main hand switches the direct form to its ".item"
		// key.
		killer.setItemInHand(InteractionHand.MAIN_HAND, sword);
		TranslatableContents named = (TranslatableContents) new MyDamageSource(foo, killer).getLocalizedDeathMessage(victim).getContents();
		assertEquals("death.attack.foo.direct.item", named.key());
		// The third message argument is the item's name, rendered inside square brackets.
		assertEquals("[Edge]", ((Component) named.args()[2]).getString());

		// No entity source: the kill credit goes to the last attacker, with its named item.
		victim.setLastHurtByMob(killer);
		// The position form has no entity, so the expected ".playeritem" key comes from the
		// victim's last attacker and the named stick it still holds.
		assertEquals("death.aoe.foo.playeritem", key(new MyDamageSource(foo, Vec3.ZERO), victim));
		killer.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		// With the killer's hand emptied, the type-only form credits the last attacker with the
		// plain ".player" key.
		assertEquals("death.attack.foo.player", key(new MyDamageSource(foo), victim));
	}
}
