// Stand-in for Minecraft's ShearsItem (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

/**
 * Only the constructor here, while vanilla shears also override mining and use behaviour.
 */
public class ShearsItem extends Item
{
	public ShearsItem(Item.Properties properties)
	{
		super(properties);
	}
}
