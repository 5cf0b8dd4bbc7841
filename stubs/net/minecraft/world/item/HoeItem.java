// Stand-in for Minecraft's HoeItem (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

public class HoeItem extends DiggerItem
{
	public HoeItem(Tier tier, Item.Properties properties)
	{
		super(tier, null, properties);
	}
}
