// Stand-in for Minecraft's CommandSourceStack (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.commands;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Who runs a command: a player of a server. What the command sends back is recorded in sent and
 * printed to System.out.
 */
public class CommandSourceStack
{
	private final ServerPlayer player;
	/** Host-only: every message sent to this source, in order. */
	public final List<Sent> sent = new CopyOnWriteArrayList<>();

	public CommandSourceStack(ServerPlayer player)
	{
		this.player = player;
	}

	public ServerPlayer getPlayer()
	{
		return this.player;
	}

	public ServerPlayer getPlayerOrException() throws CommandSyntaxException
	{
		if (this.player == null) throw new CommandSyntaxException("A player is required to run this command here");
		return this.player;
	}

	public MinecraftServer getServer()
	{
		// With no player this throws, unlike Minecraft, whose source holds the server itself.
		return this.player.getServer();
	}

	public void sendSuccess(Supplier<Component> message, boolean allowLogging)
	{
		this.send(message.get(), false);
	}

	public void sendFailure(Component message)
	{
		this.send(message, true);
	}

	private void send(Component message, boolean failure)
	{
		this.sent.add(new Sent(message, failure));
		System.out.println(message.getString());
	}

	/** Host-only record of a message sent to the source. */
	public record Sent(Component message, boolean failure)
	{
	}
}
