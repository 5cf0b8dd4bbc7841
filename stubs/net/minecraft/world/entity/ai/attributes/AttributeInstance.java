// Stand-in for Minecraft's AttributeInstance (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/**
 * One entity's value of an attribute: a base value and modifiers by id.
 */
public class AttributeInstance
{
	private final Holder<Attribute> attribute;
	private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double baseValue;

	public AttributeInstance(Holder<Attribute> attribute)
	{
		this.attribute = attribute;
		this.baseValue = attribute.value().getDefaultValue();
	}

	public Holder<Attribute> getAttribute()
	{
		return this.attribute;
	}

	public double getBaseValue()
	{
		return this.baseValue;
	}

	public void setBaseValue(double baseValue)
	{
		this.baseValue = baseValue;
	}

	public Set<AttributeModifier> getModifiers()
	{
		return Set.copyOf(this.modifiers.values());
	}

	public AttributeModifier getModifier(ResourceLocation id)
	{
		return this.modifiers.get(id);
	}

	public boolean hasModifier(ResourceLocation id)
	{
		return this.modifiers.containsKey(id);
	}

	/** Adds the modifier; one with the same id must not be there yet. */
	public void addTransientModifier(AttributeModifier modifier)
	{
		if (this.modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute: " + modifier.id());
	}

	public void addPermanentModifier(AttributeModifier modifier)
	{
		this.addTransientModifier(modifier);
	}

	/** Adds the modifier, replacing one with the same id. */
	public void addOrUpdateTransientModifier(AttributeModifier modifier)
	{
		this.modifiers.put(modifier.id(), modifier);
	}

	public boolean removeModifier(ResourceLocation id)
	{
		return this.modifiers.remove(id) != null;
	}

	public void removeModifiers()
	{
		this.modifiers.clear();
	}

	/** The base with the modifiers applied, kept within the attribute's range. */
	public double getValue()
	{
		double value = this.baseValue;
		for (AttributeModifier modifier : this.modifiers.values())
			if (modifier.operation() == AttributeModifier.Operation.ADD_VALUE) value += modifier.amount();

		double result = value;
		for (AttributeModifier modifier : this.modifiers.values())
			if (modifier.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE) result += value * modifier.amount();

		for (AttributeModifier modifier : this.modifiers.values())
			if (modifier.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL) result *= 1.0D + modifier.amount();

		return this.attribute.value().sanitizeValue(result);
	}
}
