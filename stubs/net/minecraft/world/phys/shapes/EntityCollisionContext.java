// Stand-in for Minecraft's EntityCollisionContext (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.Entity;

public class EntityCollisionContext implements CollisionContext
{
	protected static final CollisionContext EMPTY = new EntityCollisionContext(null);

	private final Entity entity;

	public EntityCollisionContext(Entity entity)
	{
		this.entity = entity;
	}

	@Override
	public boolean isDescending()
	{
		return this.entity != null && this.entity.isShiftKeyDown();
	}

	public Entity getEntity()
	{
		return this.entity;
	}
}
