// Stand-in for Minecraft's FriendlyByteBuf (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;

import java.io.IOException;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf extends UnpooledHeapByteBuf
{
	// shares the source's array when it can (else copies it), so writes past the capacity do not reach the source
	public FriendlyByteBuf(ByteBuf source)
	{
		// Minecraft's FriendlyByteBuf instead delegates every call to the source buffer.
		super(UnpooledByteBufAllocator.DEFAULT, source.hasArray() && source.arrayOffset() == 0 ? source.array() : copy(source), Integer.MAX_VALUE);
		this.setIndex(source.readerIndex(), source.writerIndex());
	}

	private static byte[] copy(ByteBuf source)
	{
		byte[] bytes = new byte[source.capacity()];
		source.getBytes(0, bytes);
		return bytes;
	}

	public int readVarInt()
	{
		return VarInt.read(this);
	}

	public FriendlyByteBuf writeVarInt(int value)
	{
		VarInt.write(this, value);
		return this;
	}

	public long readVarLong()
	{
		long value = 0L;
		int size = 0;
		byte b;

		do
		{
			b = this.readByte();
			value |= (long) (b & 0x7F) << size++ * 7;
			if (size > 10) throw new DecoderException("VarLong too big");
		}
		while ((b & 0x80) != 0);

		return value;
	}

	public FriendlyByteBuf writeVarLong(long value)
	{
		for (; (value & -128L) != 0L; value >>>= 7)
			this.writeByte((int) (value & 0x7FL) | 0x80);

		this.writeByte((int) value);
		return this;
	}

	public UUID readUUID()
	{
		return new UUID(this.readLong(), this.readLong());
	}

	public FriendlyByteBuf writeUUID(UUID uuid)
	{
		this.writeLong(uuid.getMostSignificantBits());
		this.writeLong(uuid.getLeastSignificantBits());
		return this;
	}

	public ResourceLocation readResourceLocation()
	{
		return ResourceLocation.parse(Utf8String.read(this, 32767));
	}

	public FriendlyByteBuf writeResourceLocation(ResourceLocation location)
	{
		Utf8String.write(this, location.toString(), 32767);
		return this;
	}

	public byte[] readByteArray()
	{
		int length = this.readVarInt();

		if (length < 0 || length > this.readableBytes())
			throw new DecoderException("ByteArray with size " + length + " is bigger than allowed " + this.readableBytes());

		byte[] bytes = new byte[length];
		this.readBytes(bytes);
		return bytes;
	}

	public FriendlyByteBuf writeByteArray(byte[] bytes)
	{
		this.writeVarInt(bytes.length);
		this.writeBytes(bytes);
		return this;
	}

	public FriendlyByteBuf writeNbt(Tag tag)
	{
		try
		{
			NbtIo.writeAnyTag(tag, new ByteBufOutputStream(this));
		}
		catch (IOException e)
		{
			throw new EncoderException(e);
		}

		return this;
	}

	/**
	 * No byte quota applies here, unlike Minecraft's readNbt; a tag that is not a compound fails
	 * with a ClassCastException rather than Minecraft's DecoderException.
	 */
	public CompoundTag readNbt()
	{
		try
		{
			return (CompoundTag) NbtIo.readAnyTag(new ByteBufInputStream(this));
		}
		catch (IOException e)
		{
			throw new DecoderException(e);
		}
	}
}
