// Stand-in for NeoForge's ModContainer (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

/**
 * One loaded mod: its id, its own event bus and the configs it registered.
 */
public class ModContainer
{
	private final String modId;
	private final IEventBus eventBus;
	public final List<ModConfig> configs = new ArrayList<>();

	public ModContainer(String modId, IEventBus eventBus)
	{
		this.modId = modId;
		this.eventBus = eventBus;
	}

	public String getModId()
	{
		return modId;
	}

	public IEventBus getEventBus()
	{
		return eventBus;
	}

	public void registerConfig(ModConfig.Type type, IConfigSpec spec)
	{
		configs.add(new ModConfig(type, spec, this));
	}
}
