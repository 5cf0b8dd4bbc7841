// Stand-in for Minecraft's Packet (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.protocol;

/**
 * Minecraft's Packet also declares type and handle methods.
 */
public interface Packet<T extends PacketListener>
{
}
