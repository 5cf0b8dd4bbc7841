// Stand-in for Minecraft's Particle (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

/**
 * A particle's place, motion and size; nothing is drawn or ticked.
 */
public abstract class Particle
{
	public final ClientLevel level;
	public double x;
	public double y;
	public double z;
	public double xd;
	public double yd;
	public double zd;
	/** Size of the drawn quad. */
	public float quadSize = 0.1F;
	public float bbWidth = 0.2F;
	public float bbHeight = 0.2F;
	private boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z)
	{
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd)
	{
		this(level, x, y, z);
		this.xd = xd;
		this.yd = yd;
		this.zd = zd;
	}

	/** Multiplies the speed (vertical speed around its 0.1 lift). */
	public Particle setPower(float power)
	{
		this.xd *= power;
		this.yd = (this.yd - 0.1D) * power + 0.1D;
		this.zd *= power;
		return this;
	}

	/** Multiplies the drawn size and the box. */
	public Particle scale(float scale)
	{
		this.quadSize *= scale;
		this.bbWidth = 0.2F * scale;
		this.bbHeight = 0.2F * scale;
		return this;
	}

	public void remove()
	{
		this.removed = true;
	}

	public boolean isAlive()
	{
		return !this.removed;
	}

	@Override
	public String toString()
	{
		return this.getClass().getSimpleName() + ", Pos (" + this.x + "," + this.y + "," + this.z + "), Motion (" + this.xd + "," + this.yd + "," + this.zd + ")";
	}
}
