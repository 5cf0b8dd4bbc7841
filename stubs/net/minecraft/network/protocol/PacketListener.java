// Stand-in for Minecraft's PacketListener (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.protocol;

public interface PacketListener
{
}
