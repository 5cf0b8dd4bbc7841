// Stand-in for Minecraft's EntityHitResult (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult
{
	private final Entity entity;

	public EntityHitResult(Entity entity)
	{
		this(entity, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
	}

	public EntityHitResult(Entity entity, Vec3 location)
	{
		super(location);
		this.entity = entity;
	}

	public Entity getEntity()
	{
		return this.entity;
	}

	@Override
	public HitResult.Type getType()
	{
		return HitResult.Type.ENTITY;
	}
}
