// Stand-in for Minecraft's PacketListener (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.protocol;

/**
 * The side of a connection that handles packets.
 */
public interface PacketListener
{
}
