// Stand-in for Minecraft's NumericTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

/**
 * The numeric tags (byte, short, int, long, float, double): each reads as every number type.
 */
public abstract class NumericTag implements Tag
{
	public abstract Number getAsNumber();

	public long getAsLong()
	{
		return getAsNumber().longValue();
	}

	public int getAsInt()
	{
		return getAsNumber().intValue();
	}

	public short getAsShort()
	{
		return getAsNumber().shortValue();
	}

	public byte getAsByte()
	{
		return getAsNumber().byteValue();
	}

	public double getAsDouble()
	{
		return getAsNumber().doubleValue();
	}

	public float getAsFloat()
	{
		return getAsNumber().floatValue();
	}

	@Override
	public Tag copy()
	{
		return this;
	}

	@Override
	public boolean equals(Object other)
	{
		return this == other || (other != null && other.getClass() == getClass() && getAsNumber().equals(((NumericTag) other).getAsNumber()));
	}

	@Override
	public int hashCode()
	{
		return getAsNumber().hashCode();
	}
}
