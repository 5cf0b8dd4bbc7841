/*
 * Supplies reusable stream codecs for strings, string arrays, chat components, item stacks, UUIDs
 * and vectors, plus a length check shared by the array decoders. Arrays are written as a VarInt
 * count followed by each element in order, and they are decoded in the same order. Components and
 * UUIDs go through the string codec, so its null and length rules apply to them as well.
 */
package dallelin.core.network;

import com.google.common.base.Strings;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.Utf8String;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class PacketHelpers
{
	/** Reads an array length; every element takes at least one byte, so it cannot exceed the readable bytes */
	private static int readArrayLength(FriendlyByteBuf buf)
	{
		final int length = buf.readVarInt();
		// A negative count, or one larger than the bytes left, is rejected before any allocation.
		// For example, a count of 1000 with 40 readable bytes throws, so a corrupt buffer cannot
		// request a huge array.
		if (length < 0 || length > buf.readableBytes()) throw new DecoderException("Array length " + length + " is out of range, readable bytes: " + buf.readableBytes());
		return length;
	}

	/** Safely encode/decode UTF-8 strings */
	public static StreamCodec<ByteBuf, String> STRING_CODEC = new StreamCodec<ByteBuf, String>()
	{
		@Override
		public void encode(ByteBuf buf, String value)
		{
			// Null and empty strings both become a marker value, so decode turns the marker back
			// into an empty string and never returns null. A real string equal to the marker also
			// decodes as empty.
			if (Strings.isNullOrEmpty(value)) value = "!null!";
			// 32767 is the character limit applied on both write and read.
			Utf8String.write(buf, value, 32767);
		}

		@Override
		public String decode(ByteBuf buf)
		{
			String value = Utf8String.read(buf, 32767);
			return value.equals("!null!") ? "" : value;
		}
	};

	/** Safely encode/decode multiple UTF-8 strings */
	public static StreamCodec<FriendlyByteBuf, String[]> STRINGS_CODEC = new StreamCodec<FriendlyByteBuf, String[]>()
	{
		@Override
		public void encode(FriendlyByteBuf buf, String... values)
		{
			final int arrayLength = values.length;
			// The count is written first so decode can size the array before it reads the
			// elements.
			buf.writeVarInt(arrayLength);

			for (String value : values)
			{
				STRING_CODEC.encode(buf, value);
			}
		}

		@Override
		public String[] decode(FriendlyByteBuf buf)
		{
			// Reads one string per counted slot. Each is decoded through STRING_CODEC, so a null
			// or empty element comes back as an empty string.
			final int arrayLength = readArrayLength(buf);
			String[] values = new String[arrayLength];

			for (int i = 0; i < arrayLength; ++i)
			{
				values[i] = STRING_CODEC.decode(buf);
			}

			return values;
		}
	};

	/** Encode/decode {@link Component}s as JSON */
	public static StreamCodec<RegistryFriendlyByteBuf, Component> COMPONENT_CODEC = new StreamCodec<RegistryFriendlyByteBuf, Component>()
	{
		@Override
		public void encode(RegistryFriendlyByteBuf buf, Component component)
		{
			// Components travel as JSON text through the string codec. The buffer's registry
			// access is needed both to serialize and to parse them.
			STRING_CODEC.encode(buf, Component.Serializer.toJson(component, buf.registryAccess()));
		}

		@Override
		public Component decode(RegistryFriendlyByteBuf buf)
		{
			return Component.Serializer.fromJson(STRING_CODEC.decode(buf), buf.registryAccess());
		}
	};

	/** Encode/decode multiple {@link Component}s as JSON */
	public static StreamCodec<RegistryFriendlyByteBuf, Component[]> COMPONENTS_CODEC = new StreamCodec<RegistryFriendlyByteBuf, Component[]>()
	{
		@Override
		public void encode(RegistryFriendlyByteBuf buf, Component... components)
		{
			final int arrayLength = components.length;
			buf.writeVarInt(arrayLength);

			for (Component component : components)
			{
				COMPONENT_CODEC.encode(buf, component);
			}
		}

		@Override
		public Component[] decode(RegistryFriendlyByteBuf buf)
		{
			final int arrayLength = readArrayLength(buf);
			Component[] components = new Component[arrayLength];

			for (int i = 0; i < arrayLength; ++i)
			{
				components[i] = COMPONENT_CODEC.decode(buf);
			}

			return components;
		}
	};

	/** Encode/decode multiple {@link ItemStack}s */
	public static StreamCodec<RegistryFriendlyByteBuf, ItemStack[]> ITEMS_CODEC = new StreamCodec<RegistryFriendlyByteBuf, ItemStack[]>()
	{
		@Override
		public void encode(RegistryFriendlyByteBuf buf, ItemStack... stacks)
		{
			final int arrayLength = stacks.length;
			buf.writeVarInt(arrayLength);

			for (ItemStack stack : stacks)
			{
				// The optional codec is used so that empty stacks can be written as array
				// elements.
				ItemStack.OPTIONAL_STREAM_CODEC.encode(buf, stack);
			}
		}

		@Override
		public ItemStack[] decode(RegistryFriendlyByteBuf buf)
		{
			final int arrayLength = readArrayLength(buf);
			ItemStack[] stacks = new ItemStack[arrayLength];

			for (int i = 0; i < arrayLength; ++i)
			{
				stacks[i] = ItemStack.OPTIONAL_STREAM_CODEC.decode(buf);
			}

			return stacks;
		}
	};

	/** Safely encode/decode {@link UUID}s */
	public static StreamCodec<ByteBuf, UUID> UUID_CODEC = new StreamCodec<ByteBuf, UUID>()
	{
		@Override
		public void encode(ByteBuf buf, UUID value)
		{
			// UUIDs are sent in their 36-character text form. A malformed string makes
			// UUID.fromString throw on decode.
			STRING_CODEC.encode(buf, value.toString());
		}

		@Override
		public UUID decode(ByteBuf buf)
		{
			return UUID.fromString(STRING_CODEC.decode(buf));
		}
	};

	/** Safely encode/decode {@link Vec3}s */
	public static StreamCodec<ByteBuf, Vec3> VEC3_CODEC = new StreamCodec<ByteBuf, Vec3>()
	{
		@Override
		public void encode(ByteBuf buf, Vec3 vec)
		{
			// Three raw doubles, x then y then z, 24 bytes in all; decode must read them in the
			// same order.
			buf.writeDouble(vec.x());
			buf.writeDouble(vec.y());
			buf.writeDouble(vec.z());
		}

		@Override
		public Vec3 decode(ByteBuf buf)
		{
			return new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
		}
	};
}
