// Stand-in for Minecraft's Entity (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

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

/**
 * Something in a level with a position (its feet, the bottom centre of its box), a rotation, a
 * motion and a box sized by its type. It moves only when told to (setPos, move); tick keeps the
 * previous position in xo/yo/zo.
 */
public abstract class Entity
{
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

	private final EntityType<?> type;
	protected Level level;
	private final int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	private Vec3 position = Vec3.ZERO;
	public double xo;
	public double yo;
	public double zo;
	private float yRot;
	private float xRot;
	public float yRotO;
	public float xRotO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private EntityDimensions dimensions;
	private AABB bb;
	private Pose pose = Pose.STANDING;
	protected boolean onGround;
	public float fallDistance;
	public boolean hurtMarked;
	public boolean hasImpulse;
	public float walkDist;
	public float walkDistO;
	public int tickCount;
	protected boolean wasTouchingWater;
	private boolean shiftKeyDown;
	private boolean sprinting;
	private boolean silent;
	private boolean invulnerable;
	private boolean removed;
	private Entity vehicle;
	private Component customName;
	private String allyTeam;

	public Entity(EntityType<?> type, Level level)
	{
		this.type = type;
		this.level = level;
		this.dimensions = type.getDimensions();
		this.bb = this.dimensions.makeBoundingBox(0.0D, 0.0D, 0.0D);
	}

	public int getId()
	{
		return this.id;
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

	public void setUUID(UUID uuid)
	{
		this.uuid = uuid;
	}

	public String getStringUUID()
	{
		return this.uuid.toString();
	}

	// ---- position, rotation, motion ----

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

	public Vec3 position()
	{
		return this.position;
	}

	public BlockPos blockPosition()
	{
		return new BlockPos(Mth.floor(this.getX()), Mth.floor(this.getY()), Mth.floor(this.getZ()));
	}

	/** Moves the feet to x, y, z; the box follows. */
	public void setPos(double x, double y, double z)
	{
		this.position = new Vec3(x, y, z);
		this.bb = this.makeBoundingBox();
	}

	public void setPos(Vec3 pos)
	{
		this.setPos(pos.x, pos.y, pos.z);
	}

	/** Makes the current position and rotation the previous ones (xo, yo, zo, yRotO, xRotO). */
	public void setOldPosAndRot()
	{
		this.xo = this.getX();
		this.yo = this.getY();
		this.zo = this.getZ();
		this.yRotO = this.yRot;
		this.xRotO = this.xRot;
	}

	public float getYRot()
	{
		return this.yRot;
	}

	public void setYRot(float yRot)
	{
		this.yRot = yRot;
	}

	public float getXRot()
	{
		return this.xRot;
	}

	public void setXRot(float xRot)
	{
		this.xRot = xRot;
	}

	public double getEyeY()
	{
		return this.getY() + this.getEyeHeight();
	}

	public Vec3 getEyePosition()
	{
		return new Vec3(this.getX(), this.getEyeY(), this.getZ());
	}

	/** The eyes between the previous and the current position. */
	public Vec3 getEyePosition(float partialTick)
	{
		double x = this.xo + (this.getX() - this.xo) * partialTick;
		double y = this.yo + (this.getY() - this.yo) * partialTick + this.getEyeHeight();
		double z = this.zo + (this.getZ() - this.zo) * partialTick;
		return new Vec3(x, y, z);
	}

	/**
	 * The unit vector the entity looks along. Yaw 0 looks south (+z), 90 west (-x); pitch 90 looks
	 * down.
	 */
	public Vec3 getViewVector(float partialTick)
	{
		float xRot = partialTick == 1.0F ? this.xRot : this.xRotO + (this.xRot - this.xRotO) * partialTick;
		float yRot = partialTick == 1.0F ? this.yRot : this.yRotO + (this.yRot - this.yRotO) * partialTick;
		return this.calculateViewVector(xRot, yRot);
	}

	public Vec3 getLookAngle()
	{
		return this.calculateViewVector(this.xRot, this.yRot);
	}

	protected final Vec3 calculateViewVector(float xRot, float yRot)
	{
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(-yRot);
		double horizontal = Math.cos(pitch);
		return new Vec3(Math.sin(yaw) * horizontal, -Math.sin(pitch), Math.cos(yaw) * horizontal);
	}

	public Vec3 getDeltaMovement()
	{
		return this.deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement)
	{
		this.deltaMovement = deltaMovement;
	}

	public void setDeltaMovement(double x, double y, double z)
	{
		this.setDeltaMovement(new Vec3(x, y, z));
	}

	/** Adds to the motion. */
	public void push(double x, double y, double z)
	{
		this.setDeltaMovement(this.deltaMovement.add(x, y, z));
		this.hasImpulse = true;
	}

	/**
	 * Moves by the given amount without collision: horizontal travel adds to walkDist, falling adds
	 * to fallDistance and rising resets it.
	 */
	public void move(MoverType type, Vec3 movement)
	{
		this.setPos(this.getX() + movement.x, this.getY() + movement.y, this.getZ() + movement.z);
		this.walkDist += (float) (Math.sqrt(movement.x * movement.x + movement.z * movement.z) * 0.6D);
		if (movement.y < 0.0D) this.fallDistance -= (float) movement.y;
		else if (movement.y > 0.0D) this.fallDistance = 0.0F;
	}

	public boolean onGround()
	{
		return this.onGround;
	}

	public void setOnGround(boolean onGround)
	{
		this.onGround = onGround;
		if (onGround) this.fallDistance = 0.0F;
	}

	// ---- size ----

	public EntityDimensions getDimensions(Pose pose)
	{
		return this.type.getDimensions();
	}

	/** Sizes the box again from getDimensions(getPose()). */
	public void refreshDimensions()
	{
		this.dimensions = this.getDimensions(this.getPose());
		this.bb = this.makeBoundingBox();
	}

	protected AABB makeBoundingBox()
	{
		return this.dimensions.makeBoundingBox(this.getX(), this.getY(), this.getZ());
	}

	public AABB getBoundingBox()
	{
		return this.bb;
	}

	public void setBoundingBox(AABB bb)
	{
		this.bb = bb;
	}

	public float getBbWidth()
	{
		return this.dimensions.width();
	}

	public float getBbHeight()
	{
		return this.dimensions.height();
	}

	public Pose getPose()
	{
		return this.pose;
	}

	public void setPose(Pose pose)
	{
		this.pose = pose;
		this.refreshDimensions();
	}

	public float getEyeHeight()
	{
		return this.dimensions.eyeHeight();
	}

	public float getEyeHeight(Pose pose)
	{
		return this.getDimensions(pose).eyeHeight();
	}

	// ---- the block underfoot ----

	/** The block offset below the feet: floor of x, y - offset and z. */
	protected BlockPos getOnPos(float offset)
	{
		return new BlockPos(Mth.floor(this.getX()), Mth.floor(this.getY() - offset), Mth.floor(this.getZ()));
	}

	/** The block the entity stands on, probed 0.2 below its feet. */
	public BlockPos getOnPosLegacy()
	{
		return this.getOnPos(0.2F);
	}

	// ---- flags ----

	public boolean isShiftKeyDown()
	{
		return this.shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown)
	{
		this.shiftKeyDown = shiftKeyDown;
	}

	/** Whether the entity means to go down through what it stands on: it sneaks. */
	public boolean isDescending()
	{
		return this.isShiftKeyDown();
	}

	public boolean isSprinting()
	{
		return this.sprinting;
	}

	public void setSprinting(boolean sprinting)
	{
		this.sprinting = sprinting;
	}

	public boolean isSilent()
	{
		return this.silent;
	}

	public void setSilent(boolean silent)
	{
		this.silent = silent;
	}

	public boolean isInvulnerable()
	{
		return this.invulnerable;
	}

	public void setInvulnerable(boolean invulnerable)
	{
		this.invulnerable = invulnerable;
	}

	public boolean isInvulnerableTo(DamageSource source)
	{
		return this.isRemoved() || this.invulnerable;
	}

	public boolean isInWater()
	{
		return this.wasTouchingWater;
	}

	/** Host-only: whether the entity is in water (the stand-in has no fluids to find it from). */
	public void setTouchingWater(boolean inWater)
	{
		this.wasTouchingWater = inWater;
	}

	public boolean isPassenger()
	{
		return this.vehicle != null;
	}

	public Entity getVehicle()
	{
		return this.vehicle;
	}

	public boolean startRiding(Entity vehicle)
	{
		if (vehicle == this || vehicle == null) return false;
		this.vehicle = vehicle;
		return true;
	}

	public void stopRiding()
	{
		this.vehicle = null;
	}

	public boolean isPickable()
	{
		return false;
	}

	public boolean isAttackable()
	{
		return true;
	}

	/** True when an attack by the attacker should do nothing to this entity. */
	public boolean skipAttackInteraction(Entity attacker)
	{
		return false;
	}

	/** Allies share a team name (setAllyTeam). */
	public boolean isAlliedTo(Entity other)
	{
		return other != null && this.allyTeam != null && this.allyTeam.equals(other.allyTeam);
	}

	/** Host-only: puts the entity on a team (null: none); entities of one team are allies. */
	public void setAllyTeam(String team)
	{
		this.allyTeam = team;
	}

	public String getAllyTeam()
	{
		return this.allyTeam;
	}

	public boolean isAlive()
	{
		return !this.removed;
	}

	public boolean isRemoved()
	{
		return this.removed;
	}

	/** Removes the entity from its level. */
	public void discard()
	{
		this.removed = true;
		if (this.level != null) this.level.entities.remove(this);
	}

	// ---- damage ----

	/** A plain entity takes no damage; it only notes it was hit unless invulnerable. */
	public boolean hurt(DamageSource source, float amount)
	{
		if (this.isInvulnerableTo(source)) return false;
		this.markHurt();
		return false;
	}

	protected void markHurt()
	{
		this.hurtMarked = true;
	}

	// ---- distances ----

	public float distanceTo(Entity other)
	{
		return (float) Math.sqrt(this.distanceToSqr(other));
	}

	public double distanceToSqr(Entity other)
	{
		return this.distanceToSqr(other.getX(), other.getY(), other.getZ());
	}

	public double distanceToSqr(double x, double y, double z)
	{
		double dx = this.getX() - x;
		double dy = this.getY() - y;
		double dz = this.getZ() - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(Vec3 pos)
	{
		return this.distanceToSqr(pos.x, pos.y, pos.z);
	}

	/**
	 * What the entity looks at within distance: a ray from its eyes along its view vector, against
	 * block outlines (and fluids when hitFluids).
	 */
	public HitResult pick(double distance, float partialTick, boolean hitFluids)
	{
		Vec3 from = this.getEyePosition(partialTick);
		Vec3 view = this.getViewVector(partialTick);
		Vec3 to = from.add(view.x * distance, view.y * distance, view.z * distance);
		return this.level().clip(new ClipContext(from, to, ClipContext.Block.OUTLINE, hitFluids ? ClipContext.Fluid.ANY : ClipContext.Fluid.NONE, this));
	}

	// ---- names ----

	/** The custom name, otherwise the type's name. */
	public Component getName()
	{
		return this.customName != null ? this.customName : this.getTypeName();
	}

	protected Component getTypeName()
	{
		return this.type.getDescription();
	}

	public Component getDisplayName()
	{
		return this.getName();
	}

	public Component getCustomName()
	{
		return this.customName;
	}

	public void setCustomName(Component name)
	{
		this.customName = name;
	}

	public boolean hasCustomName()
	{
		return this.customName != null;
	}

	// ---- sounds ----

	public SoundSource getSoundSource()
	{
		return SoundSource.NEUTRAL;
	}

	/** Plays the sound at the entity through its level, unless the entity is silent. */
	public void playSound(SoundEvent sound, float volume, float pitch)
	{
		if (!this.isSilent()) this.level().playSound(null, this.getX(), this.getY(), this.getZ(), sound, this.getSoundSource(), volume, pitch);
	}

	// ---- ticking ----

	/** One game tick: the current position becomes the previous one. */
	public void tick()
	{
		this.setOldPosAndRot();
		this.walkDistO = this.walkDist;
		this.tickCount++;
	}

	@Override
	public String toString()
	{
		return this.getClass().getSimpleName() + "[" + this.getName().getString() + ", " + this.getX() + ", " + this.getY() + ", " + this.getZ() + "]";
	}
}
