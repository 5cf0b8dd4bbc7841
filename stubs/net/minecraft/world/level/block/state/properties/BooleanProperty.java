// Stand-in for Minecraft's BooleanProperty (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public class BooleanProperty extends Property<Boolean>
{
	private static final List<Boolean> VALUES = List.of(true, false);

	protected BooleanProperty(String name)
	{
		super(name, Boolean.class);
	}

	public static BooleanProperty create(String name)
	{
		return new BooleanProperty(name);
	}

	@Override
	public Collection<Boolean> getPossibleValues()
	{
		return VALUES;
	}

	@Override
	public String getName(Boolean value)
	{
		return value.toString();
	}

	@Override
	public Optional<Boolean> getValue(String valueName)
	{
		return switch (valueName)
		{
			case "true" -> Optional.of(true);
			case "false" -> Optional.of(false);
			default -> Optional.empty();
		};
	}
}
