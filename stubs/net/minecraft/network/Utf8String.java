// Stand-in for Minecraft's Utf8String (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;

import java.nio.charset.StandardCharsets;

public final class Utf8String
{
	public static String read(ByteBuf buf, int maxLength)
	{
		int length = VarInt.read(buf);

		// Minecraft also rejects a byte length above three times maxLength before reading; this
		// stub does not.
		if (length < 0 || length > buf.readableBytes())
			throw new DecoderException("Bad string length " + length);

		String text = buf.readCharSequence(length, StandardCharsets.UTF_8).toString();

		if (text.length() > maxLength)
			throw new DecoderException("String too long (" + text.length() + " > " + maxLength + ")");

		return text;
	}

	public static void write(ByteBuf buf, CharSequence text, int maxLength)
	{
		if (text.length() > maxLength)
			throw new EncoderException("String too big (" + text.length() + " > " + maxLength + ")");

		byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
		VarInt.write(buf, bytes.length);
		buf.writeBytes(bytes);
	}
}
