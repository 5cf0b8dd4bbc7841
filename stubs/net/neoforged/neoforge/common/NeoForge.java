// Stand-in for NeoForge's NeoForge (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class NeoForge
{
	/** The game bus: game events (players, servers, rendering) are posted here. */
	public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
