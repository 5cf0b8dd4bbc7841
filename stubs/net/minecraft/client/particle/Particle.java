// Stand-in for Minecraft's Particle (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle
{
	public final ClientLevel level;
	public double x;
	public double y;
	public double z;
	public double xd;
	public double yd;
	public double zd;
	public float quadSize = 0.1F;

	protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd)
	{
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
		this.xd = xd;
		this.yd = yd;
		this.zd = zd;
	}

	public Particle setPower(float power)
	{
		this.xd *= power;
		this.yd = (this.yd - 0.1D) * power + 0.1D;
		this.zd *= power;
		return this;
	}

	public Particle scale(float scale)
	{
		this.quadSize *= scale;
		return this;
	}
}
