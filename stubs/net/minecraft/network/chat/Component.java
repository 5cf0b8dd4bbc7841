// Stand-in for Minecraft's Component (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.util.FormattedCharSequence;

public interface Component
{
	Style getStyle();

	ComponentContents getContents();

	List<Component> getSiblings();

	default String getString()
	{
		StringBuilder builder = new StringBuilder(this.getContents().getString());

		for (Component sibling : this.getSiblings())
			builder.append(sibling.getString());

		return builder.toString();
	}

	default FormattedCharSequence getVisualOrderText()
	{
		return FormattedCharSequence.forward(this.getString(), this.getStyle());
	}

	static MutableComponent empty()
	{
		return literal("");
	}

	static MutableComponent literal(String text)
	{
		return new MutableComponent(new PlainTextContents(text));
	}

	static MutableComponent translatable(String key)
	{
		return translatable(key, new Object[0]);
	}

	static MutableComponent translatable(String key, Object... args)
	{
		return new MutableComponent(new TranslatableContents(key, args));
	}

	// JSON of text or translate/with, the style (color "#RRGGBB" and flags) and extra
	class Serializer
	{
		/**
		 * The registries are ignored; every field is always written, an unset style flag as JSON
		 * null and empty with and extra arrays included, where Minecraft omits unset or empty
		 * fields.
		 */
		public static String toJson(Component component, HolderLookup.Provider registries)
		{
			return serialize(component).toString();
		}

		public static MutableComponent fromJson(String json, HolderLookup.Provider registries)
		{
			return json == null ? null : deserialize(JsonParser.parseString(json));
		}

		private static JsonElement serialize(Component component)
		{
			JsonObject object = new JsonObject();

			if (component.getContents() instanceof TranslatableContents translatable)
			{
				JsonArray with = new JsonArray();

				for (Object arg : translatable.args())
				{
					if (arg instanceof Component argComponent) with.add(serialize(argComponent));
					else if (arg instanceof Number number) with.add(number);
					else if (arg instanceof Boolean bool) with.add(bool);
					else with.add(String.valueOf(arg));
				}

				object.addProperty("translate", translatable.key());
				object.add("with", with);
			}
			else
			{
				object.addProperty("text", component.getContents().getString());
			}

			Style style = component.getStyle();
			// Colours always go out as hex here, where Minecraft writes a named colour by its
			// name.
			if (style.color() != null) object.addProperty("color", String.format("#%06X", style.color().value()));
			object.addProperty("bold", style.bold());
			object.addProperty("italic", style.italic());
			object.addProperty("underlined", style.underlined());
			object.addProperty("strikethrough", style.strikethrough());
			object.addProperty("obfuscated", style.obfuscated());
			JsonArray extra = new JsonArray();
			component.getSiblings().forEach(sibling -> extra.add(serialize(sibling)));
			object.add("extra", extra);
			return object;
		}

		private static MutableComponent deserialize(JsonElement element)
		{
			// Unlike Minecraft, a bare JSON string is not read as literal text and throws, and an
			// object without extra throws too.
			JsonObject object = element.getAsJsonObject();
			MutableComponent component = object.has("translate") ? Component.translatable(object.get("translate").getAsString(), args(object.getAsJsonArray("with")))
					: Component.literal(object.get("text").getAsString());
			TextColor color = object.has("color") ? new TextColor(Integer.parseInt(object.get("color").getAsString().substring(1), 16)) : null;
			component.setStyle(new Style(color, flag(object, "bold"), flag(object, "italic"), flag(object, "underlined"), flag(object, "strikethrough"), flag(object, "obfuscated")));

			for (JsonElement sibling : object.getAsJsonArray("extra"))
				component.append(deserialize(sibling));

			return component;
		}

		private static Object[] args(JsonArray with)
		{
			Object[] args = new Object[with.size()];

			for (int i = 0; i < args.length; i++)
			{
				if (!(with.get(i) instanceof JsonPrimitive arg)) args[i] = deserialize(with.get(i));
				else if (arg.isNumber()) args[i] = arg.getAsDouble() == arg.getAsInt() ? (Object) arg.getAsInt() : (Object) arg.getAsDouble();
				else args[i] = arg.isBoolean() ? arg.getAsBoolean() : arg.getAsString();
			}

			return args;
		}

		private static Boolean flag(JsonObject object, String name)
		{
			return object.get(name) instanceof JsonPrimitive flag ? flag.getAsBoolean() : null;
		}
	}
}
