// Stand-in for Minecraft's MutableComponent (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MutableComponent implements Component
{
	private final ComponentContents contents;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;

	public MutableComponent(ComponentContents contents)
	{
		this.contents = contents;
	}

	@Override
	public ComponentContents getContents()
	{
		return this.contents;
	}

	@Override
	public List<Component> getSiblings()
	{
		return this.siblings;
	}

	@Override
	public Style getStyle()
	{
		return this.style;
	}

	public MutableComponent setStyle(Style style)
	{
		this.style = style;
		return this;
	}

	public MutableComponent append(Component sibling)
	{
		this.siblings.add(sibling);
		return this;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof MutableComponent component && this.contents.equals(component.contents) && this.style.equals(component.style) && this.siblings.equals(component.siblings);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(this.contents, this.style, this.siblings);
	}
}
