/*
 * Menu provider that also writes extra data into a buffer. The codec sends that buffer's backing
 * array as a length-prefixed byte array and decodes it into a new buffer over a copy.
 */
package dallelin.core.common.inventory;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.MenuProvider;

public interface MenuProviderWithData extends MenuProvider
{
	StreamCodec<RegistryFriendlyByteBuf, FriendlyByteBuf> CODEC = new StreamCodec<RegistryFriendlyByteBuf, FriendlyByteBuf>()
	{
		@Override public void encode(RegistryFriendlyByteBuf buffer, FriendlyByteBuf data) { buffer.writeByteArray(data.array()); }
		@Override public FriendlyByteBuf decode(RegistryFriendlyByteBuf buffer) { return new FriendlyByteBuf(Unpooled.copiedBuffer(buffer.readByteArray())); }
	};

	void write(FriendlyByteBuf data_out);
}
