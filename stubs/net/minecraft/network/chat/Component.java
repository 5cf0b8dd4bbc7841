// Stand-in for Minecraft's Component (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.util.FormattedCharSequence;

/**
 * Chat text: its own contents (literal or translated), a style, and siblings appended after it.
 */
public interface Component
{
	Style getStyle();

	ComponentContents getContents();

	List<Component> getSiblings();

	/** The whole text: the contents, then each sibling's text; translations resolved. */
	default String getString()
	{
		StringBuilder builder = new StringBuilder(getContents().getString());

		for (Component sibling : getSiblings())
			builder.append(sibling.getString());

		return builder.toString();
	}

	/** The text as drawn: each part with its style, siblings inheriting their parent's. */
	default FormattedCharSequence getVisualOrderText()
	{
		List<FormattedCharSequence> parts = new ArrayList<>();
		collectVisualParts(this, Style.EMPTY, parts);
		return FormattedCharSequence.composite(parts);
	}

	private static void collectVisualParts(Component component, Style parent, List<FormattedCharSequence> parts)
	{
		Style style = component.getStyle().applyTo(parent);
		parts.add(FormattedCharSequence.forward(component.getContents().getString(), style));

		for (Component sibling : component.getSiblings())
			collectVisualParts(sibling, style, parts);
	}

	/** A copy with the same contents and style, and copies of the siblings. */
	default MutableComponent copy()
	{
		MutableComponent copy = new MutableComponent(getContents()).setStyle(getStyle());

		for (Component sibling : getSiblings())
			copy.append(sibling.copy());

		return copy;
	}

	/** A copy of the contents only: no style, no siblings. */
	default MutableComponent plainCopy()
	{
		return new MutableComponent(getContents());
	}

	static MutableComponent empty()
	{
		return new MutableComponent(PlainTextContents.EMPTY);
	}

	static MutableComponent literal(String text)
	{
		return new MutableComponent(new PlainTextContents(text));
	}

	static MutableComponent translatable(String key)
	{
		return new MutableComponent(new TranslatableContents(key, null, new Object[0]));
	}

	/** Arguments may be components, strings, numbers or booleans; other objects are kept as their text. */
	static MutableComponent translatable(String key, Object... args)
	{
		Object[] kept = new Object[args.length];

		for (int i = 0; i < args.length; i++)
		{
			Object arg = args[i];
			kept[i] = arg instanceof Component || arg instanceof String || arg instanceof Number || arg instanceof Boolean ? arg : String.valueOf(arg);
		}

		return new MutableComponent(new TranslatableContents(key, null, kept));
	}

	static MutableComponent translatableWithFallback(String key, String fallback, Object... args)
	{
		return new MutableComponent(new TranslatableContents(key, fallback, args));
	}

	/**
	 * Components as JSON: {"text": ...} or {"translate": ..., "with": [...]}, the style's "color",
	 * "bold", "italic", "underlined", "strikethrough", "obfuscated", and "extra" for the siblings.
	 */
	class Serializer
	{
		private Serializer()
		{
		}

		public static String toJson(Component component, HolderLookup.Provider registries)
		{
			return serialize(component).toString();
		}

		/** Null for JSON null; throws JsonParseException for text that is no component. */
		public static MutableComponent fromJson(String json, HolderLookup.Provider registries)
		{
			if (json == null) return null;

			JsonElement element = JsonParser.parseString(json);
			return element == null || element.isJsonNull() ? null : deserialize(element);
		}

		private static JsonElement serialize(Component component)
		{
			JsonObject object = new JsonObject();

			if (component.getContents() instanceof TranslatableContents translatable)
			{
				object.addProperty("translate", translatable.getKey());

				if (translatable.getFallback() != null)
					object.addProperty("fallback", translatable.getFallback());

				if (translatable.getArgs().length > 0)
				{
					JsonArray with = new JsonArray();

					for (Object arg : translatable.getArgs())
					{
						if (arg instanceof Component argComponent) with.add(serialize(argComponent));
						else if (arg instanceof Number number) with.add(number);
						else if (arg instanceof Boolean bool) with.add(bool);
						else with.add(String.valueOf(arg));
					}

					object.add("with", with);
				}
			}
			else
			{
				object.addProperty("text", component.getContents().getString());
			}

			Style style = component.getStyle();
			if (style.getColor() != null) object.addProperty("color", style.getColor().serialize());
			if (style.rawBold() != null) object.addProperty("bold", style.rawBold());
			if (style.rawItalic() != null) object.addProperty("italic", style.rawItalic());
			if (style.rawUnderlined() != null) object.addProperty("underlined", style.rawUnderlined());
			if (style.rawStrikethrough() != null) object.addProperty("strikethrough", style.rawStrikethrough());
			if (style.rawObfuscated() != null) object.addProperty("obfuscated", style.rawObfuscated());

			if (!component.getSiblings().isEmpty())
			{
				JsonArray extra = new JsonArray();

				for (Component sibling : component.getSiblings())
					extra.add(serialize(sibling));

				object.add("extra", extra);
			}

			return object;
		}

		private static MutableComponent deserialize(JsonElement element)
		{
			if (element.isJsonPrimitive())
				return Component.literal(element.getAsString());

			if (element.isJsonArray())
			{
				JsonArray array = element.getAsJsonArray();
				if (array.isEmpty()) throw new JsonParseException("Unexpected empty array of components");

				MutableComponent first = deserialize(array.get(0));

				for (int i = 1; i < array.size(); i++)
					first.append(deserialize(array.get(i)));

				return first;
			}

			if (!element.isJsonObject())
				throw new JsonParseException("Don't know how to turn " + element + " into a Component");

			JsonObject object = element.getAsJsonObject();
			MutableComponent component;

			if (object.has("text"))
			{
				component = Component.literal(object.get("text").getAsString());
			}
			else if (object.has("translate"))
			{
				Object[] args = new Object[0];

				if (object.has("with"))
				{
					JsonArray with = object.getAsJsonArray("with");
					args = new Object[with.size()];

					for (int i = 0; i < args.length; i++)
						args[i] = deserializeArg(with.get(i));
				}

				String fallback = object.has("fallback") ? object.get("fallback").getAsString() : null;
				component = new MutableComponent(new TranslatableContents(object.get("translate").getAsString(), fallback, args));
			}
			else
			{
				throw new JsonParseException("Don't know how to turn " + element + " into a Component");
			}

			Style style = Style.EMPTY;

			if (object.has("color"))
			{
				TextColor color = TextColor.parseColor(object.get("color").getAsString());
				if (color == null) throw new JsonParseException("Invalid color: " + object.get("color"));
				style = style.withColor(color);
			}

			for (Map.Entry<String, JsonElement> entry : object.entrySet())
			{
				switch (entry.getKey())
				{
					case "bold" -> style = style.withBold(entry.getValue().getAsBoolean());
					case "italic" -> style = style.withItalic(entry.getValue().getAsBoolean());
					case "underlined" -> style = style.withUnderlined(entry.getValue().getAsBoolean());
					case "strikethrough" -> style = style.withStrikethrough(entry.getValue().getAsBoolean());
					case "obfuscated" -> style = style.withObfuscated(entry.getValue().getAsBoolean());
					default -> { }
				}
			}

			component.setStyle(style);

			if (object.has("extra"))
			{
				for (JsonElement sibling : object.getAsJsonArray("extra"))
					component.append(deserialize(sibling));
			}

			return component;
		}

		private static Object deserializeArg(JsonElement element)
		{
			if (!element.isJsonPrimitive())
				return deserialize(element);

			JsonPrimitive primitive = element.getAsJsonPrimitive();

			if (primitive.isBoolean())
				return primitive.getAsBoolean();

			if (primitive.isNumber())
			{
				double value = primitive.getAsDouble();
				String text = primitive.getAsString();

				if (!text.contains(".") && !text.contains("e") && !text.contains("E"))
				{
					long whole = primitive.getAsLong();
					return whole == (int) whole ? (Object) (int) whole : (Object) whole;
				}

				return value;
			}

			return primitive.getAsString();
		}
	}
}
