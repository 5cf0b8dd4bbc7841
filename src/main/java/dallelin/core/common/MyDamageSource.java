package dallelin.core.common;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * Simple custom damage source to provide an easy way to customize death messages
 */
public class MyDamageSource extends DamageSource
{
	private final String msgBase;
	
	/** No attacker or source of attack **/
	public MyDamageSource(Holder<DamageType> damageType)
	{
		super(damageType);
		// The constructor chosen sets the key suffix. Example: msgId "foo" gives
		// "death.attack.foo"; the others give ".direct", ".indirect" or "death.aoe.foo".
		this.msgBase = String.format("death.attack.%s", this.type().msgId());
	}
	
	/** A single entity source **/
	public MyDamageSource(Holder<DamageType> damageType, Entity attacker)
	{
		super(damageType, attacker);
		this.msgBase = String.format("death.attack.%s.direct", this.type().msgId());
	}
	
	/** An attacking source (arrow/trident) and the entity shooting it **/
	public MyDamageSource(Holder<DamageType> pType, Entity pDirectEntity, Entity pCausingEntity)
	{
		super(pType, pDirectEntity, pCausingEntity);
		this.msgBase = String.format("death.attack.%s.indirect", this.type().msgId());
	}
	
	/** Where damage comes from without an entity source **/
	public MyDamageSource(Holder<DamageType> pType, Vec3 pDamageSourcePosition)
	{
		super(pType, pDamageSourcePosition);
		this.msgBase = String.format("death.aoe.%s", this.type().msgId());
	}
	
	@NotNull
	public Component getLocalizedDeathMessage(LivingEntity victim)
	{
		Entity attacker = this.getEntity(); // This is the entity causing the damage
		Entity source = this.getDirectEntity(); // This is the entity that directly dealt the damage
		
		if (attacker != null || source != null)
		{
			// Prefers the causing entity's name, falling back to the direct entity.
			Component text = attacker == null ? source.getDisplayName() : attacker.getDisplayName();
			ItemStack stack = attacker instanceof LivingEntity ? ((LivingEntity) attacker).getMainHandItem() : ItemStack.EMPTY;
			
			// A custom-named main-hand item adds ".item" to the key and passes the item name as a
			// third argument.
			return (!stack.isEmpty() && stack.has(DataComponents.CUSTOM_NAME)) ? Component.translatable(msgBase + ".item", victim.getDisplayName(), text, stack.getDisplayName()) : Component.translatable(msgBase, victim.getDisplayName(), text);
		}
		else
		{
			// With no entity source, kill credit adds ".player" or ".playeritem" to the key.
			attacker = victim.getKillCredit(); // Falls back to whoever gets credit for the kill
			
			if (attacker != null)
			{
				ItemStack stack = ((LivingEntity) attacker).getMainHandItem();
				return (!stack.isEmpty() && stack.has(DataComponents.CUSTOM_NAME)) ? Component.translatable(msgBase + ".playeritem", victim.getDisplayName(), attacker.getDisplayName(), stack.getDisplayName()) : Component.translatable(msgBase + ".player", victim.getDisplayName(), attacker.getDisplayName());
			}
			else return Component.translatable(msgBase, victim.getDisplayName());
		}
	}
}
