// Stand-in for Minecraft's ShovelItem (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

public class ShovelItem extends DiggerItem
{
	public ShovelItem(Tier tier, Item.Properties properties)
	{
		// This stub passes null where vanilla passes the shovel-mineable block tag.
		super(tier, null, properties);
	}
}
