// Stand-in for Minecraft's Player (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.extensions.IPlayerExtension;

public abstract class Player extends LivingEntity implements IPlayerExtension
{
	private final GameProfile gameProfile;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	protected int attackStrengthTicker;
	private int permissionLevel;
	public AbstractContainerMenu containerMenu;
	// Host-only records of the attack results.
	public final Map<ResourceLocation, Integer> awardedStats = new HashMap<>();
	public final List<Entity> crits = new ArrayList<>();
	public final List<Entity> magicCrits = new ArrayList<>();
	public int sweepAttacks;
	public float foodExhaustion;

	public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile)
	{
		super(EntityType.PLAYER, level);
		this.gameProfile = gameProfile;
		this.uuid = gameProfile.getId();
		this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1.0D);
		this.setPos(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D);
		this.setYRot(yRot);
		this.setOldPosAndRot();
	}

	public GameProfile getGameProfile()
	{
		return this.gameProfile;
	}

	@Override
	public Component getName()
	{
		return Component.literal(this.gameProfile.getName());
	}

	public Inventory getInventory()
	{
		return this.inventory;
	}

	public Abilities getAbilities()
	{
		return this.abilities;
	}

	@Override
	public SoundSource getSoundSource()
	{
		return SoundSource.PLAYERS;
	}

	/**
	 * Here the invulnerable ability blocks every damage source; Minecraft still lets sources
	 * tagged to bypass invulnerability through.
	 */
	@Override
	public boolean isInvulnerableTo(DamageSource source)
	{
		return super.isInvulnerableTo(source) || this.abilities.invulnerable;
	}

	public boolean hasPermissions(int level)
	{
		return this.permissionLevel >= level;
	}

	public void setPermissionLevel(int level)
	{
		this.permissionLevel = level;
	}

	@Override
	public ItemStack getItemInHand(InteractionHand hand)
	{
		return hand == InteractionHand.MAIN_HAND ? this.inventory.getSelected() : this.inventory.offhand.get(0);
	}

	@Override
	public void setItemInHand(InteractionHand hand, ItemStack stack)
	{
		if (hand == InteractionHand.MAIN_HAND) this.inventory.items.set(this.inventory.selected, stack);
		else this.inventory.offhand.set(0, stack);
	}

	public float getAttackStrengthScale(float partialTick)
	{
		return Mth.clamp((this.attackStrengthTicker + partialTick) * (float) this.getAttributeValue(Attributes.ATTACK_SPEED) / 20.0F, 0.0F, 1.0F);
	}

	public void resetAttackStrengthTicker()
	{
		this.attackStrengthTicker = 0;
	}

	/**
	 * Only records the target; Minecraft shows a critical-hit animation to nearby clients.
	 */
	public void crit(Entity target)
	{
		this.crits.add(target);
	}

	public void magicCrit(Entity target)
	{
		this.magicCrits.add(target);
	}

	public void sweepAttack()
	{
		this.sweepAttacks++;
	}

	public void awardStat(ResourceLocation stat, int amount)
	{
		this.awardedStats.merge(stat, amount, Integer::sum);
	}

	public void causeFoodExhaustion(float exhaustion)
	{
		if (!this.abilities.invulnerable) this.foodExhaustion += exhaustion;
	}

	public OptionalInt openMenu(MenuProvider provider)
	{
		return OptionalInt.empty();
	}

	/**
	 * Only advances the attack cooldown that getAttackStrengthScale reads; no movement, food or
	 * other per-tick work runs.
	 */
	@Override
	public void tick()
	{
		this.attackStrengthTicker++;
	}
}
