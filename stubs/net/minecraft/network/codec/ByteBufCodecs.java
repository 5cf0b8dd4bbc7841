// Stand-in for Minecraft's ByteBufCodecs (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.Utf8String;
import net.minecraft.network.VarInt;

/**
 * Codecs of plain values.
 */
public interface ByteBufCodecs
{
	StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
	/** One byte. */
	StreamCodec<ByteBuf, Byte> BYTE = StreamCodec.of((buf, value) -> buf.writeByte(value), ByteBuf::readByte);
	StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of(VarInt::write, VarInt::read);
	/** Var-int length prefixed UTF-8, at most 32767 characters. */
	StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((buf, value) -> Utf8String.write(buf, value, 32767), buf -> Utf8String.read(buf, 32767));
	/** A nameless compound tag (FriendlyByteBuf.writeNbt/readNbt). */
	StreamCodec<ByteBuf, CompoundTag> COMPOUND_TAG = StreamCodec.of((buf, value) -> new FriendlyByteBuf(buf).writeNbt(value), buf -> new FriendlyByteBuf(buf).readNbt());
}
