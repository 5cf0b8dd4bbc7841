// Stand-in for Mojang's Brigadier CommandDispatcher (the host cannot be had here); not shipped in the mod jar.
package com.mojang.brigadier;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

/**
 * The tree of registered commands. A line is split at single spaces into literals and arguments
 * by walking the tree from its root (literals are tried before arguments, and a branch that fails
 * further on gives way to the next), and the command of the node where the line ends is run.
 */
public class CommandDispatcher<S>
{
	private final CommandNode<S> root = new CommandNode<>("", null, null);

	/** Adds the literal's tree under the root; a root literal of the same name merges. */
	public CommandNode<S> register(LiteralArgumentBuilder<S> command)
	{
		this.root.addChild(command.build());
		return this.root.getChildren().stream().filter(node -> node.getType() == null && node.getName().equals(command.getLiteral())).findFirst().orElseThrow();
	}

	public CommandNode<S> getRoot()
	{
		return this.root;
	}

	/** Parses the line and runs its command for the source; the command's result is returned. */
	public int execute(String input, S source) throws CommandSyntaxException
	{
		Parsed<S> parsed = this.parse(this.root, new StringReader(input), new HashMap<>());
		return parsed.node().getCommand().run(new CommandContext<>(source, input, parsed.arguments()));
	}

	private record Parsed<S>(CommandNode<S> node, Map<String, Object> arguments)
	{
	}

	private Parsed<S> parse(CommandNode<S> node, StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException
	{
		boolean atRoot = node == this.root;

		if (!reader.canRead())
		{
			if (!atRoot && node.getCommand() != null) return new Parsed<>(node, arguments);
			throw new CommandSyntaxException("Unknown or incomplete command at position " + reader.getCursor() + ": " + reader.getString());
		}

		if (!atRoot)
		{
			if (reader.peek() != ' ') throw new CommandSyntaxException("Expected a space at position " + reader.getCursor() + ": " + reader.getString());
			reader.skip();
		}

		int start = reader.getCursor();
		CommandSyntaxException error = null;
		// Unlike Brigadier, which tries only a matching literal and never its argument siblings, a
		// literal failing further on here gives way to the arguments.
		List<CommandNode<S>> children = node.getChildren().stream().sorted(Comparator.comparing(child -> child.getType() != null)).toList();

		for (CommandNode<S> child : children)
		{
			reader.setCursor(start);
			Map<String, Object> branch = new HashMap<>(arguments);

			try
			{
				if (child.getType() == null)
				{
					if (!reader.readUnquotedString().equals(child.getName())) continue;
				}
				else
				{
					branch.put(child.getName(), child.getType().parse(reader));
					if (reader.canRead() && reader.peek() != ' ') throw new CommandSyntaxException("Invalid argument '" + child.getName() + "' at position " + start + ": " + reader.getString());
				}

				return this.parse(child, reader, branch);
			}
			catch (CommandSyntaxException e)
			{
				if (error == null) error = e;
			}
		}

		reader.setCursor(start);
		throw error != null ? error : new CommandSyntaxException("Unknown command at position " + start + ": " + reader.getString());
	}
}
