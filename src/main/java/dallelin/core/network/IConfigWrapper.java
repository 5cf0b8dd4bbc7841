package dallelin.core.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

/**
 * Writes and reads config values to and from a {@link FriendlyByteBuf}
 */
public interface IConfigWrapper
{
	/**
	 * fromBytes has to read exactly the bytes that toBytes wrote, in the same order, for the same
	 * id; otherwise the rest of the buffer is misread.
	 */
	public void toBytes(ResourceLocation id, Object value, FriendlyByteBuf buff);

	public Object fromBytes(ResourceLocation id, FriendlyByteBuf buff);
}
