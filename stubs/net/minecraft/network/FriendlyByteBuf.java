// Stand-in for Minecraft's FriendlyByteBuf (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;
import io.netty.util.ByteProcessor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.EndTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;

/**
 * A netty ByteBuf wrapper: every ByteBuf method goes to the wrapped buffer (writers return this
 * wrapper), plus Minecraft's encodings: var-ints, var-longs, UUIDs, strings, ids, NBT, byte arrays.
 */
public class FriendlyByteBuf extends ByteBuf
{
	/** The most bytes of NBT readNbt accepts. */
	public static final long MAX_NBT_BYTES = 2097152L;

	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source)
	{
		this.source = source;
	}

	// ---- Minecraft's encodings

	public int readVarInt()
	{
		return VarInt.read(this.source);
	}

	public FriendlyByteBuf writeVarInt(int value)
	{
		VarInt.write(this.source, value);
		return this;
	}

	public long readVarLong()
	{
		return VarLong.read(this.source);
	}

	public FriendlyByteBuf writeVarLong(long value)
	{
		VarLong.write(this.source, value);
		return this;
	}

	/** Two longs: the most, then the least significant bits. */
	public UUID readUUID()
	{
		return new UUID(this.source.readLong(), this.source.readLong());
	}

	public FriendlyByteBuf writeUUID(UUID uuid)
	{
		this.source.writeLong(uuid.getMostSignificantBits());
		this.source.writeLong(uuid.getLeastSignificantBits());
		return this;
	}

	public String readUtf()
	{
		return readUtf(32767);
	}

	public String readUtf(int maxLength)
	{
		return Utf8String.read(this.source, maxLength);
	}

	public FriendlyByteBuf writeUtf(String text)
	{
		return writeUtf(text, 32767);
	}

	public FriendlyByteBuf writeUtf(String text, int maxLength)
	{
		Utf8String.write(this.source, text, maxLength);
		return this;
	}

	/** An id as its "namespace:path" string; throws DecoderException for text that is no valid id. */
	public ResourceLocation readResourceLocation()
	{
		String text = readUtf(32767);
		ResourceLocation location = ResourceLocation.tryParse(text);

		if (location == null)
			throw new DecoderException("Invalid resource location: " + text);

		return location;
	}

	public FriendlyByteBuf writeResourceLocation(ResourceLocation location)
	{
		return writeUtf(location.toString());
	}

	/** A var-int length then the bytes; the length may not pass the readable bytes. */
	public byte[] readByteArray()
	{
		return readByteArray(this.source.readableBytes());
	}

	/** Throws DecoderException when the length is negative or bigger than maxLength. */
	public byte[] readByteArray(int maxLength)
	{
		int length = readVarInt();

		if (length < 0 || length > maxLength)
			throw new DecoderException("ByteArray with size " + length + " is bigger than allowed " + maxLength);

		byte[] bytes = new byte[length];
		this.source.readBytes(bytes);
		return bytes;
	}

	public FriendlyByteBuf writeByteArray(byte[] bytes)
	{
		writeVarInt(bytes.length);
		this.source.writeBytes(bytes);
		return this;
	}

	/** A nameless tag (id byte, payload); null is written as an END tag. */
	public FriendlyByteBuf writeNbt(Tag tag)
	{
		try
		{
			NbtIo.writeAnyTag(tag == null ? EndTag.INSTANCE : tag, new ByteBufOutputStream(this));
		}
		catch (IOException e)
		{
			throw new EncoderException(e);
		}

		return this;
	}

	/** The compound written by writeNbt; null for an END tag; DecoderException for another tag or too much data. */
	public CompoundTag readNbt()
	{
		Tag tag = readNbt(NbtAccounter.create(MAX_NBT_BYTES));

		if (tag != null && !(tag instanceof CompoundTag))
			throw new DecoderException("Not a compound tag: " + tag);

		return (CompoundTag) tag;
	}

	/** Any nameless tag; null for an END tag. */
	public Tag readNbt(NbtAccounter accounter)
	{
		try
		{
			Tag tag = NbtIo.readAnyTag(new ByteBufInputStream(this), accounter);
			return tag.getId() == Tag.TAG_END ? null : tag;
		}
		catch (IOException | RuntimeException e)
		{
			throw e instanceof DecoderException decoder ? decoder : new DecoderException(e);
		}
	}

	// ---- ByteBuf, delegated to the wrapped buffer

	@Override
	public ByteBufAllocator alloc()
	{
		return this.source.alloc();
	}

	@Override
	public int arrayOffset()
	{
		return this.source.arrayOffset();
	}

	@Override
	public byte[] array()
	{
		return this.source.array();
	}

	@Override
	public ByteBuf asReadOnly()
	{
		return this.source.asReadOnly();
	}

	@Override
	public int bytesBefore(byte a)
	{
		return this.source.bytesBefore(a);
	}

	@Override
	public int bytesBefore(int a, byte b)
	{
		return this.source.bytesBefore(a, b);
	}

	@Override
	public int bytesBefore(int a, int b, byte c)
	{
		return this.source.bytesBefore(a, b, c);
	}

	@Override
	public int capacity()
	{
		return this.source.capacity();
	}

	@Override
	public FriendlyByteBuf capacity(int a)
	{
		this.source.capacity(a);
		return this;
	}

	@Override
	public FriendlyByteBuf clear()
	{
		this.source.clear();
		return this;
	}

	@Override
	public int compareTo(ByteBuf a)
	{
		return this.source.compareTo(a);
	}

	@Override
	public ByteBuf copy()
	{
		return this.source.copy();
	}

	@Override
	public ByteBuf copy(int a, int b)
	{
		return this.source.copy(a, b);
	}

	@Override
	public FriendlyByteBuf discardReadBytes()
	{
		this.source.discardReadBytes();
		return this;
	}

	@Override
	public FriendlyByteBuf discardSomeReadBytes()
	{
		this.source.discardSomeReadBytes();
		return this;
	}

	@Override
	public ByteBuf duplicate()
	{
		return this.source.duplicate();
	}

	@Override
	public int ensureWritable(int a, boolean b)
	{
		return this.source.ensureWritable(a, b);
	}

	@Override
	public FriendlyByteBuf ensureWritable(int a)
	{
		this.source.ensureWritable(a);
		return this;
	}

	@Override
	public boolean equals(Object a)
	{
		return this.source.equals(a);
	}

	@Override
	public int forEachByteDesc(int a, int b, ByteProcessor c)
	{
		return this.source.forEachByteDesc(a, b, c);
	}

	@Override
	public int forEachByteDesc(ByteProcessor a)
	{
		return this.source.forEachByteDesc(a);
	}

	@Override
	public int forEachByte(int a, int b, ByteProcessor c)
	{
		return this.source.forEachByte(a, b, c);
	}

	@Override
	public int forEachByte(ByteProcessor a)
	{
		return this.source.forEachByte(a);
	}

	@Override
	public boolean getBoolean(int a)
	{
		return this.source.getBoolean(a);
	}

	@Override
	public byte getByte(int a)
	{
		return this.source.getByte(a);
	}

	@Override
	public FriendlyByteBuf getBytes(int a, byte[] b, int c, int d)
	{
		this.source.getBytes(a, b, c, d);
		return this;
	}

	@Override
	public FriendlyByteBuf getBytes(int a, byte[] b)
	{
		this.source.getBytes(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf getBytes(int a, ByteBuf b, int c, int d)
	{
		this.source.getBytes(a, b, c, d);
		return this;
	}

	@Override
	public FriendlyByteBuf getBytes(int a, ByteBuf b, int c)
	{
		this.source.getBytes(a, b, c);
		return this;
	}

	@Override
	public FriendlyByteBuf getBytes(int a, ByteBuf b)
	{
		this.source.getBytes(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf getBytes(int a, OutputStream b, int c) throws IOException
	{
		this.source.getBytes(a, b, c);
		return this;
	}

	@Override
	public FriendlyByteBuf getBytes(int a, ByteBuffer b)
	{
		this.source.getBytes(a, b);
		return this;
	}

	@Override
	public int getBytes(int a, FileChannel b, long c, int d) throws IOException
	{
		return this.source.getBytes(a, b, c, d);
	}

	@Override
	public int getBytes(int a, GatheringByteChannel b, int c) throws IOException
	{
		return this.source.getBytes(a, b, c);
	}

	@Override
	public CharSequence getCharSequence(int a, int b, Charset c)
	{
		return this.source.getCharSequence(a, b, c);
	}

	@Override
	public char getChar(int a)
	{
		return this.source.getChar(a);
	}

	@Override
	public double getDouble(int a)
	{
		return this.source.getDouble(a);
	}

	@Override
	public float getFloat(int a)
	{
		return this.source.getFloat(a);
	}

	@Override
	public int getIntLE(int a)
	{
		return this.source.getIntLE(a);
	}

	@Override
	public int getInt(int a)
	{
		return this.source.getInt(a);
	}

	@Override
	public long getLongLE(int a)
	{
		return this.source.getLongLE(a);
	}

	@Override
	public long getLong(int a)
	{
		return this.source.getLong(a);
	}

	@Override
	public int getMediumLE(int a)
	{
		return this.source.getMediumLE(a);
	}

	@Override
	public int getMedium(int a)
	{
		return this.source.getMedium(a);
	}

	@Override
	public short getShortLE(int a)
	{
		return this.source.getShortLE(a);
	}

	@Override
	public short getShort(int a)
	{
		return this.source.getShort(a);
	}

	@Override
	public short getUnsignedByte(int a)
	{
		return this.source.getUnsignedByte(a);
	}

	@Override
	public long getUnsignedIntLE(int a)
	{
		return this.source.getUnsignedIntLE(a);
	}

	@Override
	public long getUnsignedInt(int a)
	{
		return this.source.getUnsignedInt(a);
	}

	@Override
	public int getUnsignedMediumLE(int a)
	{
		return this.source.getUnsignedMediumLE(a);
	}

	@Override
	public int getUnsignedMedium(int a)
	{
		return this.source.getUnsignedMedium(a);
	}

	@Override
	public int getUnsignedShortLE(int a)
	{
		return this.source.getUnsignedShortLE(a);
	}

	@Override
	public int getUnsignedShort(int a)
	{
		return this.source.getUnsignedShort(a);
	}

	@Override
	public boolean hasArray()
	{
		return this.source.hasArray();
	}

	@Override
	public boolean hasMemoryAddress()
	{
		return this.source.hasMemoryAddress();
	}

	@Override
	public int hashCode()
	{
		return this.source.hashCode();
	}

	@Override
	public int indexOf(int a, int b, byte c)
	{
		return this.source.indexOf(a, b, c);
	}

	@Override
	public ByteBuffer internalNioBuffer(int a, int b)
	{
		return this.source.internalNioBuffer(a, b);
	}

	@Override
	public boolean isDirect()
	{
		return this.source.isDirect();
	}

	@Override
	public boolean isReadOnly()
	{
		return this.source.isReadOnly();
	}

	@Override
	public boolean isReadable()
	{
		return this.source.isReadable();
	}

	@Override
	public boolean isReadable(int a)
	{
		return this.source.isReadable(a);
	}

	@Override
	public boolean isWritable()
	{
		return this.source.isWritable();
	}

	@Override
	public boolean isWritable(int a)
	{
		return this.source.isWritable(a);
	}

	@Override
	public FriendlyByteBuf markReaderIndex()
	{
		this.source.markReaderIndex();
		return this;
	}

	@Override
	public FriendlyByteBuf markWriterIndex()
	{
		this.source.markWriterIndex();
		return this;
	}

	@Override
	public int maxCapacity()
	{
		return this.source.maxCapacity();
	}

	@Override
	public int maxWritableBytes()
	{
		return this.source.maxWritableBytes();
	}

	@Override
	public long memoryAddress()
	{
		return this.source.memoryAddress();
	}

	@Override
	public int nioBufferCount()
	{
		return this.source.nioBufferCount();
	}

	@Override
	public ByteBuffer nioBuffer()
	{
		return this.source.nioBuffer();
	}

	@Override
	public ByteBuffer nioBuffer(int a, int b)
	{
		return this.source.nioBuffer(a, b);
	}

	@Override
	public ByteBuffer[] nioBuffers()
	{
		return this.source.nioBuffers();
	}

	@Override
	public ByteBuffer[] nioBuffers(int a, int b)
	{
		return this.source.nioBuffers(a, b);
	}

	@Override
	public ByteOrder order()
	{
		return this.source.order();
	}

	@Override
	public ByteBuf order(ByteOrder a)
	{
		return this.source.order(a);
	}

	@Override
	public boolean readBoolean()
	{
		return this.source.readBoolean();
	}

	@Override
	public byte readByte()
	{
		return this.source.readByte();
	}

	@Override
	public FriendlyByteBuf readBytes(byte[] a, int b, int c)
	{
		this.source.readBytes(a, b, c);
		return this;
	}

	@Override
	public FriendlyByteBuf readBytes(byte[] a)
	{
		this.source.readBytes(a);
		return this;
	}

	@Override
	public FriendlyByteBuf readBytes(ByteBuf a, int b, int c)
	{
		this.source.readBytes(a, b, c);
		return this;
	}

	@Override
	public FriendlyByteBuf readBytes(ByteBuf a, int b)
	{
		this.source.readBytes(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf readBytes(ByteBuf a)
	{
		this.source.readBytes(a);
		return this;
	}

	@Override
	public FriendlyByteBuf readBytes(OutputStream a, int b) throws IOException
	{
		this.source.readBytes(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf readBytes(ByteBuffer a)
	{
		this.source.readBytes(a);
		return this;
	}

	@Override
	public int readBytes(FileChannel a, long b, int c) throws IOException
	{
		return this.source.readBytes(a, b, c);
	}

	@Override
	public ByteBuf readBytes(int a)
	{
		return this.source.readBytes(a);
	}

	@Override
	public int readBytes(GatheringByteChannel a, int b) throws IOException
	{
		return this.source.readBytes(a, b);
	}

	@Override
	public CharSequence readCharSequence(int a, Charset b)
	{
		return this.source.readCharSequence(a, b);
	}

	@Override
	public char readChar()
	{
		return this.source.readChar();
	}

	@Override
	public double readDouble()
	{
		return this.source.readDouble();
	}

	@Override
	public float readFloat()
	{
		return this.source.readFloat();
	}

	@Override
	public int readIntLE()
	{
		return this.source.readIntLE();
	}

	@Override
	public int readInt()
	{
		return this.source.readInt();
	}

	@Override
	public long readLongLE()
	{
		return this.source.readLongLE();
	}

	@Override
	public long readLong()
	{
		return this.source.readLong();
	}

	@Override
	public int readMediumLE()
	{
		return this.source.readMediumLE();
	}

	@Override
	public int readMedium()
	{
		return this.source.readMedium();
	}

	@Override
	public ByteBuf readRetainedSlice(int a)
	{
		return this.source.readRetainedSlice(a);
	}

	@Override
	public short readShortLE()
	{
		return this.source.readShortLE();
	}

	@Override
	public short readShort()
	{
		return this.source.readShort();
	}

	@Override
	public ByteBuf readSlice(int a)
	{
		return this.source.readSlice(a);
	}

	@Override
	public short readUnsignedByte()
	{
		return this.source.readUnsignedByte();
	}

	@Override
	public long readUnsignedIntLE()
	{
		return this.source.readUnsignedIntLE();
	}

	@Override
	public long readUnsignedInt()
	{
		return this.source.readUnsignedInt();
	}

	@Override
	public int readUnsignedMediumLE()
	{
		return this.source.readUnsignedMediumLE();
	}

	@Override
	public int readUnsignedMedium()
	{
		return this.source.readUnsignedMedium();
	}

	@Override
	public int readUnsignedShortLE()
	{
		return this.source.readUnsignedShortLE();
	}

	@Override
	public int readUnsignedShort()
	{
		return this.source.readUnsignedShort();
	}

	@Override
	public int readableBytes()
	{
		return this.source.readableBytes();
	}

	@Override
	public int readerIndex()
	{
		return this.source.readerIndex();
	}

	@Override
	public FriendlyByteBuf readerIndex(int a)
	{
		this.source.readerIndex(a);
		return this;
	}

	@Override
	public int refCnt()
	{
		return this.source.refCnt();
	}

	@Override
	public boolean release()
	{
		return this.source.release();
	}

	@Override
	public boolean release(int a)
	{
		return this.source.release(a);
	}

	@Override
	public FriendlyByteBuf resetReaderIndex()
	{
		this.source.resetReaderIndex();
		return this;
	}

	@Override
	public FriendlyByteBuf resetWriterIndex()
	{
		this.source.resetWriterIndex();
		return this;
	}

	@Override
	public FriendlyByteBuf retain()
	{
		this.source.retain();
		return this;
	}

	@Override
	public FriendlyByteBuf retain(int a)
	{
		this.source.retain(a);
		return this;
	}

	@Override
	public ByteBuf retainedDuplicate()
	{
		return this.source.retainedDuplicate();
	}

	@Override
	public ByteBuf retainedSlice()
	{
		return this.source.retainedSlice();
	}

	@Override
	public ByteBuf retainedSlice(int a, int b)
	{
		return this.source.retainedSlice(a, b);
	}

	@Override
	public FriendlyByteBuf setBoolean(int a, boolean b)
	{
		this.source.setBoolean(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf setByte(int a, int b)
	{
		this.source.setByte(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf setBytes(int a, byte[] b, int c, int d)
	{
		this.source.setBytes(a, b, c, d);
		return this;
	}

	@Override
	public FriendlyByteBuf setBytes(int a, byte[] b)
	{
		this.source.setBytes(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf setBytes(int a, ByteBuf b, int c, int d)
	{
		this.source.setBytes(a, b, c, d);
		return this;
	}

	@Override
	public FriendlyByteBuf setBytes(int a, ByteBuf b, int c)
	{
		this.source.setBytes(a, b, c);
		return this;
	}

	@Override
	public FriendlyByteBuf setBytes(int a, ByteBuf b)
	{
		this.source.setBytes(a, b);
		return this;
	}

	@Override
	public int setBytes(int a, InputStream b, int c) throws IOException
	{
		return this.source.setBytes(a, b, c);
	}

	@Override
	public FriendlyByteBuf setBytes(int a, ByteBuffer b)
	{
		this.source.setBytes(a, b);
		return this;
	}

	@Override
	public int setBytes(int a, FileChannel b, long c, int d) throws IOException
	{
		return this.source.setBytes(a, b, c, d);
	}

	@Override
	public int setBytes(int a, ScatteringByteChannel b, int c) throws IOException
	{
		return this.source.setBytes(a, b, c);
	}

	@Override
	public int setCharSequence(int a, CharSequence b, Charset c)
	{
		return this.source.setCharSequence(a, b, c);
	}

	@Override
	public FriendlyByteBuf setChar(int a, int b)
	{
		this.source.setChar(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf setDouble(int a, double b)
	{
		this.source.setDouble(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf setFloat(int a, float b)
	{
		this.source.setFloat(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf setIndex(int a, int b)
	{
		this.source.setIndex(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf setIntLE(int a, int b)
	{
		this.source.setIntLE(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf setInt(int a, int b)
	{
		this.source.setInt(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf setLongLE(int a, long b)
	{
		this.source.setLongLE(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf setLong(int a, long b)
	{
		this.source.setLong(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf setMediumLE(int a, int b)
	{
		this.source.setMediumLE(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf setMedium(int a, int b)
	{
		this.source.setMedium(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf setShortLE(int a, int b)
	{
		this.source.setShortLE(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf setShort(int a, int b)
	{
		this.source.setShort(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf setZero(int a, int b)
	{
		this.source.setZero(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf skipBytes(int a)
	{
		this.source.skipBytes(a);
		return this;
	}

	@Override
	public ByteBuf slice()
	{
		return this.source.slice();
	}

	@Override
	public ByteBuf slice(int a, int b)
	{
		return this.source.slice(a, b);
	}

	@Override
	public String toString()
	{
		return this.source.toString();
	}

	@Override
	public String toString(Charset a)
	{
		return this.source.toString(a);
	}

	@Override
	public String toString(int a, int b, Charset c)
	{
		return this.source.toString(a, b, c);
	}

	@Override
	public FriendlyByteBuf touch()
	{
		this.source.touch();
		return this;
	}

	@Override
	public FriendlyByteBuf touch(Object a)
	{
		this.source.touch(a);
		return this;
	}

	@Override
	public ByteBuf unwrap()
	{
		return this.source;
	}

	@Override
	public int writableBytes()
	{
		return this.source.writableBytes();
	}

	@Override
	public FriendlyByteBuf writeBoolean(boolean a)
	{
		this.source.writeBoolean(a);
		return this;
	}

	@Override
	public FriendlyByteBuf writeByte(int a)
	{
		this.source.writeByte(a);
		return this;
	}

	@Override
	public FriendlyByteBuf writeBytes(byte[] a, int b, int c)
	{
		this.source.writeBytes(a, b, c);
		return this;
	}

	@Override
	public FriendlyByteBuf writeBytes(byte[] a)
	{
		this.source.writeBytes(a);
		return this;
	}

	@Override
	public FriendlyByteBuf writeBytes(ByteBuf a, int b, int c)
	{
		this.source.writeBytes(a, b, c);
		return this;
	}

	@Override
	public FriendlyByteBuf writeBytes(ByteBuf a, int b)
	{
		this.source.writeBytes(a, b);
		return this;
	}

	@Override
	public FriendlyByteBuf writeBytes(ByteBuf a)
	{
		this.source.writeBytes(a);
		return this;
	}

	@Override
	public int writeBytes(InputStream a, int b) throws IOException
	{
		return this.source.writeBytes(a, b);
	}

	@Override
	public FriendlyByteBuf writeBytes(ByteBuffer a)
	{
		this.source.writeBytes(a);
		return this;
	}

	@Override
	public int writeBytes(FileChannel a, long b, int c) throws IOException
	{
		return this.source.writeBytes(a, b, c);
	}

	@Override
	public int writeBytes(ScatteringByteChannel a, int b) throws IOException
	{
		return this.source.writeBytes(a, b);
	}

	@Override
	public int writeCharSequence(CharSequence a, Charset b)
	{
		return this.source.writeCharSequence(a, b);
	}

	@Override
	public FriendlyByteBuf writeChar(int a)
	{
		this.source.writeChar(a);
		return this;
	}

	@Override
	public FriendlyByteBuf writeDouble(double a)
	{
		this.source.writeDouble(a);
		return this;
	}

	@Override
	public FriendlyByteBuf writeFloat(float a)
	{
		this.source.writeFloat(a);
		return this;
	}

	@Override
	public FriendlyByteBuf writeIntLE(int a)
	{
		this.source.writeIntLE(a);
		return this;
	}

	@Override
	public FriendlyByteBuf writeInt(int a)
	{
		this.source.writeInt(a);
		return this;
	}

	@Override
	public FriendlyByteBuf writeLongLE(long a)
	{
		this.source.writeLongLE(a);
		return this;
	}

	@Override
	public FriendlyByteBuf writeLong(long a)
	{
		this.source.writeLong(a);
		return this;
	}

	@Override
	public FriendlyByteBuf writeMediumLE(int a)
	{
		this.source.writeMediumLE(a);
		return this;
	}

	@Override
	public FriendlyByteBuf writeMedium(int a)
	{
		this.source.writeMedium(a);
		return this;
	}

	@Override
	public FriendlyByteBuf writeShortLE(int a)
	{
		this.source.writeShortLE(a);
		return this;
	}

	@Override
	public FriendlyByteBuf writeShort(int a)
	{
		this.source.writeShort(a);
		return this;
	}

	@Override
	public FriendlyByteBuf writeZero(int a)
	{
		this.source.writeZero(a);
		return this;
	}

	@Override
	public int writerIndex()
	{
		return this.source.writerIndex();
	}

	@Override
	public FriendlyByteBuf writerIndex(int a)
	{
		this.source.writerIndex(a);
		return this;
	}
}
