// Stand-in for Minecraft's MobEffect (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.effect;

/** A status effect; only its colour is kept. */
public class MobEffect
{
	private final int color;

	public MobEffect(int color)
	{
		this.color = color;
	}

	public int getColor()
	{
		return this.color;
	}
}
