// Stand-in for Minecraft's Utf8String (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;

import java.nio.charset.StandardCharsets;

/**
 * Strings as a var-int byte length then UTF-8 bytes. maxLength counts characters; the byte
 * length may be at most three bytes per allowed character.
 */
public final class Utf8String
{
	private Utf8String()
	{
	}

	/** Throws DecoderException when the length is negative, too long, or more than the readable bytes. */
	public static String read(ByteBuf buf, int maxLength)
	{
		int maxBytes = ByteBufUtil.utf8MaxBytes(maxLength);
		int length = VarInt.read(buf);

		if (length > maxBytes)
			throw new DecoderException("The received encoded string buffer length is longer than maximum allowed (" + length + " > " + maxBytes + ")");
		if (length < 0)
			throw new DecoderException("The received encoded string buffer length is less than zero! Weird string!");

		int readable = buf.readableBytes();

		if (length > readable)
			throw new DecoderException("Not enough bytes in buffer, expected " + length + ", but got " + readable);

		String text = buf.toString(buf.readerIndex(), length, StandardCharsets.UTF_8);
		buf.readerIndex(buf.readerIndex() + length);

		if (text.length() > maxLength)
			throw new DecoderException("The received string length is longer than maximum allowed (" + text.length() + " > " + maxLength + ")");

		return text;
	}

	/** Throws EncoderException when the text is longer than maxLength characters. */
	public static void write(ByteBuf buf, CharSequence text, int maxLength)
	{
		if (text.length() > maxLength)
			throw new EncoderException("String too big (was " + text.length() + " characters, max " + maxLength + ")");

		int maxBytes = ByteBufUtil.utf8MaxBytes(text);
		byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);

		if (bytes.length > maxBytes)
			throw new EncoderException("String too big (was " + bytes.length + " bytes encoded, max " + maxBytes + ")");

		VarInt.write(buf, bytes.length);
		buf.writeBytes(bytes);
	}
}
