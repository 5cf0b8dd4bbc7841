// Stand-in for Minecraft's PickaxeItem (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem
{
	public PickaxeItem(Tier tier, Item.Properties properties)
	{
		// This stub passes null where vanilla passes the tag of blocks a pickaxe mines.
		super(tier, null, properties);
	}
}
