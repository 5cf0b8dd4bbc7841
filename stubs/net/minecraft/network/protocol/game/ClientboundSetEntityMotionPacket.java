// Stand-in for Minecraft's ClientboundSetEntityMotionPacket (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Tells a client an entity's motion: the entity and its motion when the packet was made.
 */
public class ClientboundSetEntityMotionPacket implements Packet<ClientGamePacketListener>
{
	private final Entity entity;
	private final Vec3 motion;

	public ClientboundSetEntityMotionPacket(Entity entity)
	{
		this.entity = entity;
		this.motion = entity.getDeltaMovement();
	}

	public Entity getEntity()
	{
		return this.entity;
	}

	public Vec3 getMotion()
	{
		return this.motion;
	}
}
