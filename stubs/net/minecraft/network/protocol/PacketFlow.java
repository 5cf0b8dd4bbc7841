// Stand-in for Minecraft's PacketFlow (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.protocol;

/**
 * The direction a packet travels.
 */
public enum PacketFlow
{
	SERVERBOUND,
	CLIENTBOUND;

	public PacketFlow getOpposite()
	{
		return this == CLIENTBOUND ? SERVERBOUND : CLIENTBOUND;
	}

	public boolean isClientbound()
	{
		return this == CLIENTBOUND;
	}

	public boolean isServerbound()
	{
		return this == SERVERBOUND;
	}
}
