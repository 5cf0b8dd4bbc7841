// Stand-in for Minecraft's Packet (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.protocol;

/**
 * A vanilla packet; the stand-in host only records packets sent, it does not encode them.
 */
public interface Packet<T extends PacketListener>
{
}
