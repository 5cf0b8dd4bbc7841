// Stand-in for NeoForge's Event (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.bus.api;

public abstract class Event
{
	boolean isCanceled;
}
