// Stand-in for Minecraft's CustomPacketPayload (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.protocol.common.custom;

import net.minecraft.resources.ResourceLocation;

public interface CustomPacketPayload
{
	CustomPacketPayload.Type<? extends CustomPacketPayload> type();

	record Type<T extends CustomPacketPayload>(ResourceLocation id)
	{
	}
}
