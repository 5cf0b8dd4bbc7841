// Stand-in for Minecraft's Holder (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * A value as a registry holds it: a Reference knows its registry (and so its key and tags) once
 * the value is registered; a Direct holder only wraps a value and is in no tag.
 */
public interface Holder<T>
{
	T value();

	boolean is(TagKey<T> tag);

	Stream<TagKey<T>> tags();

	Optional<ResourceKey<T>> unwrapKey();

	default boolean is(ResourceLocation id)
	{
		return unwrapKey().map(key -> key.location().equals(id)).orElse(false);
	}

	default boolean is(ResourceKey<T> key)
	{
		return unwrapKey().map(own -> own == key).orElse(false);
	}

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

		@Override
		public Optional<ResourceKey<T>> unwrapKey()
		{
			return Optional.empty();
		}
	}

	/**
	 * A registry's holder for one value. It may be made before the value is registered (then it
	 * has no key yet) and is bound to its key when the value is registered. Identity equality.
	 */
	class Reference<T> implements Holder<T>
	{
		private final MappedRegistry<T> owner;
		private final T value;
		private ResourceKey<T> key;

		Reference(MappedRegistry<T> owner, T value)
		{
			this.owner = owner;
			this.value = value;
		}

		void bindKey(ResourceKey<T> key)
		{
			this.key = key;
		}

		public boolean isBound()
		{
			return this.key != null;
		}

		/** Throws IllegalStateException for a value that was never registered. */
		public ResourceKey<T> key()
		{
			if (this.key == null)
				throw new IllegalStateException("Trying to access unbound value '" + this.value + "' from registry " + this.owner.key().location());

			return this.key;
		}

		@Override
		public T value()
		{
			return this.value;
		}

		@Override
		public boolean is(TagKey<T> tag)
		{
			return this.owner.isInTag(tag, this);
		}

		@Override
		public Stream<TagKey<T>> tags()
		{
			return this.owner.tagsOf(this);
		}

		@Override
		public Optional<ResourceKey<T>> unwrapKey()
		{
			return Optional.ofNullable(this.key);
		}

		@Override
		public String toString()
		{
			return "Reference{" + this.key + "=" + this.value + "}";
		}
	}
}
