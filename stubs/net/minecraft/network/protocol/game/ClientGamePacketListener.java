// Stand-in for Minecraft's ClientGamePacketListener (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.PacketListener;

public interface ClientGamePacketListener extends PacketListener
{
}
