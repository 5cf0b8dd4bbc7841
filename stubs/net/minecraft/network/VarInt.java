// Stand-in for Minecraft's VarInt (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;

public final class VarInt
{
	public static int read(ByteBuf buf)
	{
		int value = 0;
		int size = 0;
		byte b;

		do
		{
			b = buf.readByte();
			value |= (b & 0x7F) << size++ * 7;
			if (size > 5) throw new DecoderException("VarInt too big");
		}
		while ((b & 0x80) != 0);

		return value;
	}

	public static ByteBuf write(ByteBuf buf, int value)
	{
		for (; (value & -128) != 0; value >>>= 7)
			buf.writeByte(value & 0x7F | 0x80);

		return buf.writeByte(value);
	}
}
