// Stand-in for Minecraft's StreamDecoder (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamDecoder<I, T>
{
	T decode(I input);
}
