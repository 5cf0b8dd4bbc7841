// Stand-in for NeoForge's RegisterKeyMappingsEvent (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.client.event;

import java.util.Arrays;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Options;
import net.neoforged.bus.api.Event;

/**
 * Fired on the mod bus so mods can add their key mappings to the options.
 */
public class RegisterKeyMappingsEvent extends Event
{
	private final Options options;

	public RegisterKeyMappingsEvent(Options options)
	{
		this.options = options;
	}

	public void register(KeyMapping key)
	{
		KeyMapping[] keys = Arrays.copyOf(this.options.keyMappings, this.options.keyMappings.length + 1);
		keys[keys.length - 1] = key;
		this.options.keyMappings = keys;
	}
}
