// Stand-in for NeoForge's ModConfigSpec (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.neoforged.fml.config.IConfigSpec;

/**
 * A config's values by their dotted path. Each value starts at its default; set changes it for the
 * running game (no file is kept).
 */
public class ModConfigSpec implements IConfigSpec
{
	public final Map<String, ConfigValue<?>> values;

	private ModConfigSpec(Map<String, ConfigValue<?>> values)
	{
		this.values = values;
	}

	public static class Builder
	{
		private final List<String> path = new ArrayList<>();
		private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();

		public Builder comment(String... comment)
		{
			// Comments are dropped; NeoForge writes them into the config file.
			return this;
		}

		public Builder push(String name)
		{
			path.add(name);
			return this;
		}

		public Builder pop()
		{
			path.remove(path.size() - 1);
			return this;
		}

		private <V extends ConfigValue<?>> V add(String name, V value)
		{
			List<String> full = new ArrayList<>(path);
			full.add(name);
			values.put(String.join(".", full), value);
			return value;
		}

		public BooleanValue define(String name, boolean defaultValue)
		{
			return add(name, new BooleanValue(defaultValue));
		}

		public <E extends Enum<E>> EnumValue<E> defineEnum(String name, E defaultValue)
		{
			return add(name, new EnumValue<>(defaultValue));
		}

		public ModConfigSpec build()
		{
			return new ModConfigSpec(values);
		}
	}

	public static class ConfigValue<T>
	{
		private final T defaultValue;
		private T value;

		ConfigValue(T defaultValue)
		{
			this.defaultValue = defaultValue;
			this.value = defaultValue;
		}

		/**
		 * Gives the default before any set; NeoForge throws if read before its config is loaded.
		 */
		public T get()
		{
			return value;
		}

		public T getDefault()
		{
			return defaultValue;
		}

		public void set(T value)
		{
			this.value = value;
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean>
	{
		BooleanValue(boolean defaultValue)
		{
			super(defaultValue);
		}
	}

	public static class EnumValue<E extends Enum<E>> extends ConfigValue<E>
	{
		EnumValue(E defaultValue)
		{
			super(defaultValue);
		}
	}
}
