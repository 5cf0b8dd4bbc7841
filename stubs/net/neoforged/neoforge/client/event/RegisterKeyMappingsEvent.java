// Stand-in for NeoForge's RegisterKeyMappingsEvent (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Options;
import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event
{
	private final Options options;

	public RegisterKeyMappingsEvent(Options options)
	{
		this.options = options;
	}

	public void register(KeyMapping key)
	{
		this.options.keyMappings.add(key);
	}
}
