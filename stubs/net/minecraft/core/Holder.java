// Stand-in for Minecraft's Holder (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T>
{
	T value();

	boolean is(TagKey<T> tag);

	Stream<TagKey<T>> tags();

	static <T> Holder<T> direct(T value)
	{
		return new Direct<>(value);
	}

	record Direct<T>(T value) implements Holder<T>
	{
		@Override
		public boolean is(TagKey<T> tag)
		{
			return false;
		}

		@Override
		public Stream<TagKey<T>> tags()
		{
			return Stream.empty();
		}
	}

	class Reference<T> implements Holder<T>
	{
		private final MappedRegistry<T> owner;
		private final T value;
		ResourceKey<T> key;

		Reference(MappedRegistry<T> owner, T value)
		{
			this.owner = owner;
			this.value = value;
		}

		@Override
		public T value()
		{
			return this.value;
		}

		@Override
		public boolean is(TagKey<T> tag)
		{
			return this.owner.tags.getOrDefault(tag, List.of()).contains(this);
		}

		@Override
		public Stream<TagKey<T>> tags()
		{
			return this.owner.tags.entrySet().stream().filter(entry -> entry.getValue().contains(this)).map(Map.Entry::getKey);
		}
	}
}
