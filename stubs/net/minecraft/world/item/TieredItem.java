// Stand-in for Minecraft's TieredItem (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

/** An item made of a tier; its durability is the tier's. */
public class TieredItem extends Item
{
	private final Tier tier;

	public TieredItem(Tier tier, Item.Properties properties)
	{
		super(properties.durability(tier.getUses()));
		this.tier = tier;
	}

	public Tier getTier()
	{
		return this.tier;
	}
}
