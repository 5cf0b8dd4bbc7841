// Stand-in for Minecraft's MutableComponent (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.ChatFormatting;

/**
 * The component the factories make: contents, a style and a list of siblings, all changeable.
 * Equal when contents, style and siblings are equal.
 */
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
		this.style = Objects.requireNonNull(style);
		return this;
	}

	/** Sets the parts of the given style that it sets, keeping the rest. */
	public MutableComponent withStyle(Style style)
	{
		return setStyle(style.applyTo(this.style));
	}

	public MutableComponent withStyle(ChatFormatting formatting)
	{
		return setStyle(this.style.applyFormat(formatting));
	}

	public MutableComponent withStyle(ChatFormatting... formattings)
	{
		return setStyle(this.style.applyFormats(formattings));
	}

	public MutableComponent withColor(int rgb)
	{
		return setStyle(this.style.withColor(rgb));
	}

	public MutableComponent append(Component sibling)
	{
		this.siblings.add(sibling);
		return this;
	}

	public MutableComponent append(String text)
	{
		return append(Component.literal(text));
	}

	@Override
	public boolean equals(Object other)
	{
		return this == other || (other instanceof MutableComponent component && this.contents.equals(component.contents) && this.style.equals(component.style)
				&& this.siblings.equals(component.siblings));
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(this.contents, this.style, this.siblings);
	}

	@Override
	public String toString()
	{
		return "MutableComponent{" + this.contents + (this.style.isEmpty() ? "" : ", style=" + this.style) + (this.siblings.isEmpty() ? "" : ", siblings=" + this.siblings) + "}";
	}
}
