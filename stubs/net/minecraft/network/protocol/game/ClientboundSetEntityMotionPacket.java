// Stand-in for Minecraft's ClientboundSetEntityMotionPacket (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

/**
 * Minecraft stores the entity's id and motion, not the entity.
 */
public record ClientboundSetEntityMotionPacket(Entity entity) implements Packet<ClientGamePacketListener>
{
}
