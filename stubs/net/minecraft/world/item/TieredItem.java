// Stand-in for Minecraft's TieredItem (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

public class TieredItem extends Item
{
	/**
	 * The tier is not kept in this stub, unlike vanilla, which returns it from getTier.
	 */
	public TieredItem(Tier tier, Item.Properties properties)
	{
		super(properties.durability(tier.getUses()));
	}
}
