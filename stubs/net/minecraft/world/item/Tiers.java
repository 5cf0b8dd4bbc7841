// Stand-in for Minecraft's Tiers (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

/**
 * Only iron and diamond here, while vanilla also has wood, stone, gold and netherite.
 */
public enum Tiers implements Tier
{
	IRON(250),
	DIAMOND(1561);

	private final int uses;

	Tiers(int uses)
	{
		this.uses = uses;
	}

	@Override
	public int getUses()
	{
		return this.uses;
	}
}
