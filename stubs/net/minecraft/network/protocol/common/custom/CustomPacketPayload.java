// Stand-in for Minecraft's CustomPacketPayload (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.protocol.common.custom;

import net.minecraft.resources.ResourceLocation;

/**
 * A mod's packet content, named by its type's id.
 */
public interface CustomPacketPayload
{
	CustomPacketPayload.Type<? extends CustomPacketPayload> type();

	record Type<T extends CustomPacketPayload>(ResourceLocation id)
	{
	}
}
