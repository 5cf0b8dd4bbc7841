// Stand-in for Minecraft's EntityTypeTags (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public interface EntityTypeTags
{
	TagKey<EntityType<?>> REDIRECTABLE_PROJECTILE = TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("redirectable_projectile"));
}
