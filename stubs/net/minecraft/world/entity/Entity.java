// Stand-in for Minecraft's Entity (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Entity
{
	private final EntityType<?> type;
	protected Level level;
	protected UUID uuid = UUID.randomUUID();
	private Vec3 position = Vec3.ZERO;
	public double xo;
	public double yo;
	public double zo;
	private float yRot;
	private float xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	protected boolean onGround;
	public float fallDistance;
	public boolean hurtMarked;
	public boolean hasImpulse;
	public float walkDist;
	public float walkDistO;
	protected boolean wasTouchingWater;
	private boolean shiftKeyDown;
	private boolean sprinting;
	private boolean invulnerable;
	private boolean removed;
	private String allyTeam;

	public Entity(EntityType<?> type, Level level)
	{
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType()
	{
		return this.type;
	}

	public Level level()
	{
		return this.level;
	}

	public UUID getUUID()
	{
		return this.uuid;
	}

	public double getX()
	{
		return this.position.x;
	}

	public double getY()
	{
		return this.position.y;
	}

	public double getZ()
	{
		return this.position.z;
	}

	public BlockPos blockPosition()
	{
		return new BlockPos(Mth.floor(this.getX()), Mth.floor(this.getY()), Mth.floor(this.getZ()));
	}

	public void setPos(double x, double y, double z)
	{
		this.position = new Vec3(x, y, z);
	}

	public void setOldPosAndRot()
	{
		this.xo = this.getX();
		this.yo = this.getY();
		this.zo = this.getZ();
	}

	public float getYRot()
	{
		return this.yRot;
	}

	public void setYRot(float yRot)
	{
		this.yRot = yRot;
	}

	public void setXRot(float xRot)
	{
		this.xRot = xRot;
	}

	/**
	 * Ignores partialTick and uses the current rotation, unlike Minecraft, which blends the
	 * previous and current rotation by it.
	 */
	public Vec3 getViewVector(float partialTick)
	{
		double pitch = Math.toRadians(this.xRot);
		double yaw = Math.toRadians(-this.yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 getDeltaMovement()
	{
		return this.deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement)
	{
		this.deltaMovement = deltaMovement;
	}

	public void push(double x, double y, double z)
	{
		this.deltaMovement = this.deltaMovement.add(x, y, z);
		this.hasImpulse = true;
	}

	public boolean onGround()
	{
		return this.onGround;
	}

	public void setOnGround(boolean onGround)
	{
		this.onGround = onGround;
	}

	public EntityDimensions getDimensions(Pose pose)
	{
		return this.type.getDimensions();
	}

	public AABB getBoundingBox()
	{
		return this.getDimensions(this.getPose()).makeBoundingBox(this.getX(), this.getY(), this.getZ());
	}

	public float getBbHeight()
	{
		return this.getDimensions(this.getPose()).height();
	}

	/**
	 * Always standing here, unlike Minecraft, which returns the pose stored in the entity's data.
	 */
	public Pose getPose()
	{
		return Pose.STANDING;
	}

	public float getEyeHeight()
	{
		return this.getEyeHeight(this.getPose());
	}

	public float getEyeHeight(Pose pose)
	{
		return this.getDimensions(pose).eyeHeight();
	}

	protected BlockPos getOnPos(float offset)
	{
		return new BlockPos(Mth.floor(this.getX()), Mth.floor(this.getY() - offset), Mth.floor(this.getZ()));
	}

	public BlockPos getOnPosLegacy()
	{
		return this.getOnPos(0.2F);
	}

	public boolean isShiftKeyDown()
	{
		return this.shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown)
	{
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean isSprinting()
	{
		return this.sprinting;
	}

	public void setSprinting(boolean sprinting)
	{
		this.sprinting = sprinting;
	}

	public void setInvulnerable(boolean invulnerable)
	{
		this.invulnerable = invulnerable;
	}

	/**
	 * Ignores the source, unlike Minecraft, where some damage types pass through invulnerability.
	 */
	public boolean isInvulnerableTo(DamageSource source)
	{
		return this.removed || this.invulnerable;
	}

	public boolean isInWater()
	{
		return this.wasTouchingWater;
	}

	/**
	 * Always false here, unlike Minecraft, which returns whether the entity is riding a vehicle.
	 */
	public boolean isPassenger()
	{
		return false;
	}

	public boolean isPickable()
	{
		return false;
	}

	public boolean isAttackable()
	{
		return true;
	}

	public boolean skipAttackInteraction(Entity attacker)
	{
		return false;
	}

	public boolean isAlliedTo(Entity other)
	{
		return this.allyTeam != null && this.allyTeam.equals(other.allyTeam);
	}

	// Host-only: entities with the same team name are allies.
	public void setAllyTeam(String team)
	{
		this.allyTeam = team;
	}

	public boolean isRemoved()
	{
		return this.removed;
	}

	public void discard()
	{
		this.removed = true;
		this.level.entities.remove(this);
	}

	public boolean hurt(DamageSource source, float amount)
	{
		return false;
	}

	public double distanceToSqr(Entity other)
	{
		return this.distanceToSqr(other.getX(), other.getY(), other.getZ());
	}

	public double distanceToSqr(double x, double y, double z)
	{
		return this.position.distanceToSqr(new Vec3(x, y, z));
	}

	public HitResult pick(double distance, float partialTick, boolean hitFluids)
	{
		Vec3 from = new Vec3(this.getX(), this.getY() + this.getEyeHeight(), this.getZ());
		Vec3 to = this.getViewVector(partialTick).scale(distance).add(from.x, from.y, from.z);
		return this.level.clip(new ClipContext(from, to, ClipContext.Block.OUTLINE, hitFluids ? ClipContext.Fluid.ANY : ClipContext.Fluid.NONE, this));
	}

	public Component getName()
	{
		return this.type.getDescription();
	}

	public Component getDisplayName()
	{
		return this.getName();
	}

	public SoundSource getSoundSource()
	{
		return SoundSource.NEUTRAL;
	}

	public void playSound(SoundEvent sound, float volume, float pitch)
	{
		this.level.playSound(null, this.getX(), this.getY(), this.getZ(), sound, this.getSoundSource(), volume, pitch);
	}

	/**
	 * Does nothing here, unlike Minecraft, which runs the entity's base tick each time.
	 */
	public void tick()
	{
	}
}
