// Stand-in for Minecraft's CollisionContext (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.Entity;

/**
 * Who asks for a collision shape.
 */
public interface CollisionContext
{
	/** No entity, not descending. */
	static CollisionContext empty()
	{
		return EntityCollisionContext.EMPTY;
	}

	static CollisionContext of(Entity entity)
	{
		return new EntityCollisionContext(entity);
	}

	boolean isDescending();
}
