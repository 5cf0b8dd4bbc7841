// Stand-in for Minecraft's EntityGetter (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface EntityGetter
{
	/** Entities whose bounding box overlaps box, except the given one, that pass the filter. */
	List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter);

	default List<Entity> getEntities(Entity except, AABB box)
	{
		return this.getEntities(except, box, entity -> true);
	}

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB box, Predicate<? super T> filter)
	{
		List<T> found = new ArrayList<>();
		for (Entity entity : this.getEntities(null, box, clazz::isInstance))
		{
			T cast = clazz.cast(entity);
			if (filter.test(cast)) found.add(cast);
		}
		return found;
	}

	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> clazz, AABB box)
	{
		return this.getEntitiesOfClass(clazz, box, entity -> true);
	}
}
