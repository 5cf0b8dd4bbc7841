// Stand-in for NeoForge's RegisterCommandsEvent (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.event;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.neoforged.bus.api.Event;

/** Posted on NeoForge.EVENT_BUS when a server starts, for its commands to be registered. */
public class RegisterCommandsEvent extends Event
{
	private final CommandDispatcher<CommandSourceStack> dispatcher;

	public RegisterCommandsEvent(CommandDispatcher<CommandSourceStack> dispatcher)
	{
		this.dispatcher = dispatcher;
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher()
	{
		return this.dispatcher;
	}
}
