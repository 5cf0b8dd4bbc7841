// Stand-in for Minecraft's StreamEncoder (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamEncoder<O, T>
{
	void encode(O output, T value);
}
