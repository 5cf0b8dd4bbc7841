// Stand-in for Minecraft's EntityGetter (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface EntityGetter
{
	List<Entity> getEntities(Entity except, AABB box);

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB box)
	{
		// Spectators are kept here, while vanilla filters them out by default.
		return this.getEntities(null, box).stream().filter(clazz::isInstance).map(clazz::cast).toList();
	}
}
