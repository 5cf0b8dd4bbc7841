// Stand-in for Minecraft's EnderDragon (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.EnderDragonPart;
import net.minecraft.world.level.Level;

/**
 * The dragon: a living entity with 200 health whose body is made of parts; hitting a part hurts
 * the dragon.
 */
public class EnderDragon extends LivingEntity
{
	private final EnderDragonPart[] subEntities;

	public EnderDragon(EntityType<? extends EnderDragon> type, Level level)
	{
		super(type, level);
		this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(200.0D);
		this.setHealth(this.getMaxHealth());
		this.subEntities = new EnderDragonPart[] {
			new EnderDragonPart(this, "head", 1.0F, 1.0F),
			new EnderDragonPart(this, "neck", 3.0F, 3.0F),
			new EnderDragonPart(this, "body", 5.0F, 3.0F),
			new EnderDragonPart(this, "tail", 2.0F, 2.0F),
			new EnderDragonPart(this, "tail", 2.0F, 2.0F),
			new EnderDragonPart(this, "tail", 2.0F, 2.0F),
			new EnderDragonPart(this, "wing", 4.0F, 2.0F),
			new EnderDragonPart(this, "wing", 4.0F, 2.0F)
		};
	}

	public EnderDragonPart[] getSubEntities()
	{
		return this.subEntities;
	}
}
