// Stand-in for Minecraft's VarInt (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;

/**
 * Variable-length ints: 7 bits a byte, low bits first, the high bit set on every byte but the
 * last; 1 to 5 bytes.
 */
public final class VarInt
{
	private static final int MAX_BYTES = 5;

	private VarInt()
	{
	}

	public static int getByteSize(int value)
	{
		for (int i = 1; i < MAX_BYTES; i++)
			if ((value & -1 << i * 7) == 0) return i;

		return MAX_BYTES;
	}

	/** Throws DecoderException for more than 5 bytes. */
	public static int read(ByteBuf buf)
	{
		int value = 0;
		int size = 0;
		byte b;

		do
		{
			b = buf.readByte();
			value |= (b & 0x7F) << size++ * 7;

			if (size > MAX_BYTES)
				throw new DecoderException("VarInt too big");
		}
		while ((b & 0x80) != 0);

		return value;
	}

	public static ByteBuf write(ByteBuf buf, int value)
	{
		while ((value & -128) != 0)
		{
			buf.writeByte(value & 0x7F | 0x80);
			value >>>= 7;
		}

		buf.writeByte(value);
		return buf;
	}
}
