// Stand-in for Minecraft's VarLong (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;

/**
 * Variable-length longs, as VarInt: 1 to 10 bytes.
 */
public final class VarLong
{
	private static final int MAX_BYTES = 10;

	private VarLong()
	{
	}

	public static int getByteSize(long value)
	{
		for (int i = 1; i < MAX_BYTES; i++)
			if ((value & -1L << i * 7) == 0L) return i;

		return MAX_BYTES;
	}

	/** Throws DecoderException for more than 10 bytes. */
	public static long read(ByteBuf buf)
	{
		long value = 0L;
		int size = 0;
		byte b;

		do
		{
			b = buf.readByte();
			value |= (long) (b & 0x7F) << size++ * 7;

			if (size > MAX_BYTES)
				throw new DecoderException("VarLong too big");
		}
		while ((b & 0x80) != 0);

		return value;
	}

	public static ByteBuf write(ByteBuf buf, long value)
	{
		while ((value & -128L) != 0L)
		{
			buf.writeByte((int) (value & 0x7FL) | 0x80);
			value >>>= 7;
		}

		buf.writeByte((int) value);
		return buf;
	}
}
