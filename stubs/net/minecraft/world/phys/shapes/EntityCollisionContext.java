// Stand-in for Minecraft's EntityCollisionContext (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.Entity;

public class EntityCollisionContext implements CollisionContext
{
	protected static final CollisionContext EMPTY = new EntityCollisionContext(false, null);

	private final boolean descending;
	private final Entity entity;

	/** An entity descends while it sneaks. */
	public EntityCollisionContext(Entity entity)
	{
		this(entity != null && entity.isShiftKeyDown(), entity);
	}

	/** Host-only: a context with the descending flag given directly. */
	public EntityCollisionContext(boolean descending, Entity entity)
	{
		this.descending = descending;
		this.entity = entity;
	}

	@Override
	public boolean isDescending()
	{
		return this.descending;
	}

	public Entity getEntity()
	{
		return this.entity;
	}
}
