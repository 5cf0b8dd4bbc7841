/*
 * Carries one player-config value over the network as a triple of config identifier, value and a
 * one-byte type tag. The sync overloads pick the tag from the value's static type (tags 1 to 12).
 * syncCustom uses tag 0 and leaves the encoding to the wrapper that PlayerConfigs holds for the
 * identifier. TRIPLE_DATA_CODEC routes through encodeTriple and decodeTriple, which write and read
 * the identifier, then the tag, then a tag-specific payload. The two switches must keep the same
 * tag numbers and read order, or every later byte is misread.
 */
package dallelin.core.network;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.apache.commons.lang3.tuple.Triple;

import dallelin.core.DalleLinCore;
import dallelin.core.common.PlayerConfigs;

public record PacketPlayerConfig(Triple<ResourceLocation, Object, Byte> data) implements CustomPacketPayload
{
	/**
	 * The id that type() reports for every instance of this payload, in the mod namespace with the
	 * path player_config.
	 */
	public static final Type<PacketPlayerConfig> ID = new Type<>(ResourceLocation.fromNamespaceAndPath(DalleLinCore.MOD_ID, "player_config"));

	public static final StreamCodec<RegistryFriendlyByteBuf, Triple<ResourceLocation, Object, Byte>> TRIPLE_DATA_CODEC = new StreamCodec<>()
	{
		@Override public Triple<ResourceLocation, Object, Byte> decode(RegistryFriendlyByteBuf buffer) { return decodeTriple(buffer); }

		@Override public void encode(RegistryFriendlyByteBuf buffer, Triple<ResourceLocation, Object, Byte> data) { encodeTriple(buffer, data); }
	};

	/**
	 * The packet's only field is the triple, so the packet's wire form is exactly the triple's.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, PacketPlayerConfig> CODEC = StreamCodec.composite(TRIPLE_DATA_CODEC, PacketPlayerConfig::data, PacketPlayerConfig::new);

	@Override
	public Type<PacketPlayerConfig> type() { return ID; }

	/**
	 * Tag 0 hands the value to the IConfigWrapper found for the identifier, both when writing and
	 * when reading, so the lookup must succeed on each side.
	 */
	public static PacketPlayerConfig syncCustom(ResourceLocation identifier, Object value) { return new PacketPlayerConfig(Triple.of(identifier, value, (byte) 0)); }

	/**
	 * Java overload resolution picks the tag: sync(id, 5) takes the int overload and tag 4, while
	 * sync(id, (byte) 5) takes this family's byte overload and tag 2.
	 */
	public static PacketPlayerConfig sync(ResourceLocation identifier, boolean value) { return new PacketPlayerConfig(Triple.of(identifier, value, (byte) 1)); }

	public static PacketPlayerConfig sync(ResourceLocation identifier, byte value) { return new PacketPlayerConfig(Triple.of(identifier, value, (byte) 2)); }

	public static PacketPlayerConfig sync(ResourceLocation identifier, short value) { return new PacketPlayerConfig(Triple.of(identifier, value, (byte) 3)); }

	public static PacketPlayerConfig sync(ResourceLocation identifier, int value) { return new PacketPlayerConfig(Triple.of(identifier, value, (byte) 4)); }

	public static PacketPlayerConfig sync(ResourceLocation identifier, long value) { return new PacketPlayerConfig(Triple.of(identifier, value, (byte) 5)); }

	public static PacketPlayerConfig sync(ResourceLocation identifier, double value) { return new PacketPlayerConfig(Triple.of(identifier, value, (byte) 6)); }

	public static PacketPlayerConfig sync(ResourceLocation identifier, float value) { return new PacketPlayerConfig(Triple.of(identifier, value, (byte) 7)); }

	public static PacketPlayerConfig sync(ResourceLocation identifier, String value) { return new PacketPlayerConfig(Triple.of(identifier, value, (byte) 8)); }

	public static PacketPlayerConfig sync(ResourceLocation identifier, ResourceLocation value) { return new PacketPlayerConfig(Triple.of(identifier, value, (byte) 9)); }

	public static PacketPlayerConfig sync(ResourceLocation identifier, ItemStack value) { return new PacketPlayerConfig(Triple.of(identifier, value, (byte) 10)); }

	public static PacketPlayerConfig sync(ResourceLocation identifier, UUID value) { return new PacketPlayerConfig(Triple.of(identifier, value, (byte) 11)); }

	public static PacketPlayerConfig sync(ResourceLocation identifier, CompoundTag value) { return new PacketPlayerConfig(Triple.of(identifier, value, (byte) 12)); }

	/**
	 * The middle value must have the runtime type its tag names, since each case casts it; a
	 * mismatch throws ClassCastException.
	 */
	private static void encodeTriple(RegistryFriendlyByteBuf buffer, Triple<ResourceLocation, Object, Byte> data)
	{
		buffer.writeResourceLocation(data.getLeft());
		// The tag goes before the payload so decodeTriple knows which case to read.
		buffer.writeByte(data.getRight());

		switch (data.getRight())
		{
			case 0 -> // custom 
			{
				var wrapper = PlayerConfigs.getConfigWrapper(data.getLeft());

				if (wrapper != null)
				{
					// The wrapper writes the payload itself; with no wrapper found, only the error
					// is logged and nothing follows the tag byte.
					wrapper.toBytes(data.getLeft(), data.getMiddle(), buffer);
				}
				else
				{
					DalleLinCore.LOGGER.error("Error syncing config; Client missing IConfigWrapper registration for: {}", data.getLeft());
				}
			}
			case 1 -> // boolean
			{
				buffer.writeBoolean((Boolean) data.getMiddle());
			}
			case 2 -> // byte
			{
				buffer.writeByte((Byte) data.getMiddle());
			}
			case 3 -> // short
			{
				buffer.writeShort((Short) data.getMiddle());
			}
			case 4 -> // int
			{
				// VarInt and VarLong use fewer bytes for small values; for example 5 takes one
				// byte instead of four.
				buffer.writeVarInt((Integer) data.getMiddle());
			}
			case 5 -> // long
			{
				buffer.writeVarLong((Long) data.getMiddle());
			}
			case 6 -> // double
			{
				buffer.writeDouble((Double) data.getMiddle());
			}
			case 7 -> // float
			{
				buffer.writeFloat((Float) data.getMiddle());
			}
			case 8 -> // string
			{
				PacketHelpers.STRING_CODEC.encode(buffer, (String) data.getMiddle());
			}
			case 9 -> // resource location
			{
				buffer.writeResourceLocation((ResourceLocation) data.getMiddle());
			}
			case 10 -> // item stack
			{
				// The optional codec also accepts an empty stack, and it needs registry access,
				// which is why the buffer is a RegistryFriendlyByteBuf.
				ItemStack.OPTIONAL_STREAM_CODEC.encode(buffer, (ItemStack) data.getMiddle());
			}
			case 11 -> // uuid
			{
				buffer.writeUUID((UUID) data.getMiddle());
			}
			case 12 -> // compound tag
			{
				buffer.writeNbt((CompoundTag) data.getMiddle());
			}
		}
	}

	private static Triple<ResourceLocation, Object, Byte> decodeTriple(RegistryFriendlyByteBuf buffer)
	{
		ResourceLocation identifier = buffer.readResourceLocation();
		byte type = buffer.readByte();

		// Stays null when tag 0 finds no wrapper or the tag matches no case, so a receiver can get
		// a null value.
		Object object = null;

		switch (type)
		{
			case 0 -> // custom 
			{
				var configWrapper = PlayerConfigs.getConfigWrapper(identifier);

				if (configWrapper != null)
				{
					// The wrapper must read back exactly the bytes its toBytes wrote, or later
					// reads start at the wrong position.
					object = configWrapper.fromBytes(identifier, buffer);
				}
				else
				{
					DalleLinCore.LOGGER.error("Error syncing config; Server missing IConfigWrapper registration for: {}", identifier);
				}
			}
			case 1 -> // boolean
			{
				object = buffer.readBoolean();
			}
			case 2 -> // byte
			{
				object = buffer.readByte();
			}
			case 3 -> // short
			{
				object = buffer.readShort();
			}
			case 4 -> // int
			{
				// Reads back the value writeVarInt wrote; boxed as Integer, it matches the cast in
				// encodeTriple.
				object = buffer.readVarInt();
			}
			case 5 -> // long
			{
				object = buffer.readVarLong();
			}
			case 6 -> // double
			{
				object = buffer.readDouble();
			}
			case 7 -> // float
			{
				object = buffer.readFloat();
			}
			case 8 -> // string
			{
				object = PacketHelpers.STRING_CODEC.decode(buffer);
			}
			case 9 -> // resource location
			{
				object = buffer.readResourceLocation();
			}
			case 10 -> // item stack
			{
				object = ItemStack.OPTIONAL_STREAM_CODEC.decode(buffer);
			}
			case 11 -> // uuid
			{
				object = buffer.readUUID();
			}
			case 12 -> // compound tag
			{
				object = buffer.readNbt();
			}
		}

		// The tag is returned with the value so the receiver can tell which type it got, including
		// 0 for custom values.
		return Triple.of(identifier, object, type);
	}
}
