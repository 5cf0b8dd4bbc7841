// Stand-in for Minecraft's Player (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.LinkedHashMap;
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
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.extensions.IPlayerExtension;

/**
 * A player: a living entity with a game profile, an inventory (the hands are its selected slot
 * and offhand), abilities and a permission level. Stats awarded, food exhaustion, crits and sweeps
 * are recorded for tests to read. The attack strength grows by one each tick.
 */
public abstract class Player extends LivingEntity implements IPlayerExtension
{
	private final GameProfile gameProfile;
	private final Inventory inventory;
	private final Abilities abilities = new Abilities();
	protected int attackStrengthTicker;
	private float foodExhaustion;
	private int permissionLevel;
	/** The menu the player has open, or null. */
	public AbstractContainerMenu containerMenu;

	/** Host-only: the stats awarded, summed by stat id. */
	public final Map<ResourceLocation, Integer> awardedStats = new LinkedHashMap<>();
	/** Host-only: the targets of crit(Entity), in order. */
	public final List<Entity> crits = new ArrayList<>();
	/** Host-only: the targets of magicCrit(Entity), in order. */
	public final List<Entity> magicCrits = new ArrayList<>();
	/** Host-only: how many times sweepAttack() ran. */
	public int sweepAttacks;

	/** The player stands at the centre of pos, turned to yRot; its UUID is the profile's id. */
	public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile)
	{
		super(EntityType.PLAYER, level);
		this.gameProfile = gameProfile;
		if (gameProfile.getId() != null) this.setUUID(gameProfile.getId());
		this.inventory = new Inventory(this);
		this.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1.0D);
		this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1D);
		this.setPos(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D);
		this.setYRot(yRot);
		this.setOldPosAndRot();
	}

	public GameProfile getGameProfile()
	{
		return this.gameProfile;
	}

	/** The profile's name. */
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

	@Override
	public boolean isInvulnerableTo(DamageSource source)
	{
		return super.isInvulnerableTo(source) || this.abilities.invulnerable;
	}

	// ---- permissions ----

	public boolean hasPermissions(int level)
	{
		return this.permissionLevel >= level;
	}

	/** Host-only: 0 for a plain player, 2 and more for an operator. */
	public void setPermissionLevel(int level)
	{
		this.permissionLevel = level;
	}

	public int getPermissionLevel()
	{
		return this.permissionLevel;
	}

	// ---- hands: the selected hotbar slot and the offhand slot ----

	@Override
	public ItemStack getItemInHand(InteractionHand hand)
	{
		return hand == InteractionHand.MAIN_HAND ? this.inventory.getSelected() : this.inventory.offhand.get(0);
	}

	@Override
	public void setItemInHand(InteractionHand hand, ItemStack stack)
	{
		if (hand == InteractionHand.MAIN_HAND)
		{
			if (Inventory.isHotbarSlot(this.inventory.selected)) this.inventory.items.set(this.inventory.selected, stack);
		}
		else this.inventory.offhand.set(0, stack);
	}

	// ---- attacking ----

	/** Ticks between two full-strength attacks: 20 / attack speed. */
	public float getCurrentItemAttackStrengthDelay()
	{
		return (float) (1.0D / this.getAttributeValue(Attributes.ATTACK_SPEED) * 20.0D);
	}

	/** How charged the next attack is, 0 to 1: ticks since the last reset (plus partialTick) over the delay. */
	public float getAttackStrengthScale(float partialTick)
	{
		return Mth.clamp(((float) this.attackStrengthTicker + partialTick) / this.getCurrentItemAttackStrengthDelay(), 0.0F, 1.0F);
	}

	public void resetAttackStrengthTicker()
	{
		this.attackStrengthTicker = 0;
	}

	/** Shows the crit effect on the target (recorded in crits). */
	public void crit(Entity target)
	{
		this.crits.add(target);
	}

	/** Shows the enchanted-hit effect on the target (recorded in magicCrits). */
	public void magicCrit(Entity target)
	{
		this.magicCrits.add(target);
	}

	/** Shows the sweep effect (counted in sweepAttacks). */
	public void sweepAttack()
	{
		this.sweepAttacks++;
	}

	// ---- stats and food ----

	/** Adds amount to the stat (recorded in awardedStats). */
	public void awardStat(ResourceLocation stat, int amount)
	{
		this.awardedStats.merge(stat, amount, Integer::sum);
	}

	public void awardStat(ResourceLocation stat)
	{
		this.awardStat(stat, 1);
	}

	/** Host-only: the sum awarded to the stat, 0 if none. */
	public int getStat(ResourceLocation stat)
	{
		return this.awardedStats.getOrDefault(stat, 0);
	}

	/** Adds to the food exhaustion on the server, unless the player is invulnerable. */
	public void causeFoodExhaustion(float exhaustion)
	{
		if (!this.abilities.invulnerable && !this.level().isClientSide()) this.foodExhaustion += exhaustion;
	}

	/** Host-only: the food exhaustion caused so far. */
	public float getFoodExhaustion()
	{
		return this.foodExhaustion;
	}

	// ---- menus and items ----

	/** A plain player opens no menu; ServerPlayer does. */
	public OptionalInt openMenu(MenuProvider provider)
	{
		return OptionalInt.empty();
	}

	/**
	 * Throws the stack from the eyes (0.3 lower) with a pickup delay of 40 ticks; on the server the
	 * item entity joins the level. Returns it, or null for an empty stack.
	 */
	public ItemEntity drop(ItemStack stack, boolean includeThrowerName)
	{
		if (stack.isEmpty()) return null;

		ItemEntity entity = new ItemEntity(this.level(), this.getX(), this.getEyeY() - 0.3D, this.getZ(), stack);
		entity.setPickUpDelay(40);
		if (includeThrowerName) entity.setThrower(this);
		entity.setDeltaMovement(this.getLookAngle().scale(0.3D));
		if (!this.level().isClientSide()) this.level().addFreshEntity(entity);
		return entity;
	}

	@Override
	public void tick()
	{
		super.tick();
		this.attackStrengthTicker++;
	}
}
