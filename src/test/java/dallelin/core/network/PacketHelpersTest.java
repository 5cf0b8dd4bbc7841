/*
 * Round-trips each PacketHelpers codec through a growable buffer. Each check compares the decoded
 * value and also requires that decoding consumed every byte written. The second test pins down the
 * edge cases. Null and empty strings both decode as empty. A null array entry comes back as an
 * empty string. A declared array length longer than the bytes present fails with a
 * DecoderException.
 */
package dallelin.core.network;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;
import io.netty.handler.codec.DecoderException;

import java.util.UUID;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class PacketHelpersTest
{
	/**
	 * Encodes and decodes in the same buffer; zero readable bytes afterwards catches a decoder
	 * that reads less than its encoder wrote.
	 */
	private static <T> T roundTrip(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, T value)
	{
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.of());
		codec.encode(buf, value);
		T read = codec.decode(buf);
		assertEquals(0, buf.readableBytes());
		return read;
	}

	@Test
	void codecsRoundTrip()
	{
		UUID uuid = UUID.randomUUID();
		assertEquals("h\u00e9llo", roundTrip(PacketHelpers.STRING_CODEC, "h\u00e9llo"));
		assertEquals(uuid, roundTrip(PacketHelpers.UUID_CODEC, uuid));
		assertEquals(new Vec3(1.5, -2, 3), roundTrip(PacketHelpers.VEC3_CODEC, new Vec3(1.5, -2, 3)));
		// The null in the middle arrives as an empty string, so the array keeps its length of
		// three.
		assertArrayEquals(new String[] { "a", "", "c" }, roundTrip(PacketHelpers.STRINGS_CODEC, new String[] { "a", null, "c" }));
		Component text = Component.literal("Team ").append(Component.translatable("info.dallelin.holdshift"));
		assertEquals(text, roundTrip(PacketHelpers.COMPONENT_CODEC, text));
		assertArrayEquals(new Component[] { text, Component.empty() }, roundTrip(PacketHelpers.COMPONENTS_CODEC, new Component[] { text, Component.empty() }));
		ItemStack[] stacks = roundTrip(PacketHelpers.ITEMS_CODEC, new ItemStack[] { new ItemStack(Items.STICK, 3), ItemStack.EMPTY });
		// ItemStack has no value equality, so item, components and count are compared by hand, and
		// the empty stack must stay empty.
		assertTrue(ItemStack.isSameItemSameComponents(new ItemStack(Items.STICK, 3), stacks[0]) && stacks[0].getCount() == 3 && stacks[1].isEmpty());
	}

	@Test
	void nullAndEmptyStringsArriveEmptyAndBadLengthsFail()
	{
		assertEquals("", roundTrip(PacketHelpers.STRING_CODEC, null));
		assertEquals("", roundTrip(PacketHelpers.STRING_CODEC, ""));

		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.of());
		// Declares five entries but supplies one lone byte, so the data runs out before the
		// entries do and decode must throw.
		buf.writeVarInt(5);
		buf.writeByte(1);
		assertThrows(DecoderException.class, () -> PacketHelpers.STRINGS_CODEC.decode(buf));
	}
}
