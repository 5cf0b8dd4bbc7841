// Stand-in for Minecraft's PacketFlow (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.protocol;

public enum PacketFlow
{
	SERVERBOUND,
	CLIENTBOUND
}
