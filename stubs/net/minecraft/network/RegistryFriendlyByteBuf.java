// Stand-in for Minecraft's RegistryFriendlyByteBuf (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.util.function.Function;

import net.minecraft.core.RegistryAccess;

/**
 * A FriendlyByteBuf that also knows the registries of the connection it travels on.
 */
public class RegistryFriendlyByteBuf extends FriendlyByteBuf
{
	private final RegistryAccess registryAccess;

	public RegistryFriendlyByteBuf(ByteBuf source, RegistryAccess registryAccess)
	{
		super(source);
		this.registryAccess = registryAccess;
	}

	public RegistryAccess registryAccess()
	{
		return this.registryAccess;
	}

	public static Function<ByteBuf, RegistryFriendlyByteBuf> decorator(RegistryAccess registryAccess)
	{
		return buf -> new RegistryFriendlyByteBuf(buf, registryAccess);
	}
}
