/*
 * Client-side wrappers over StringUtil that first translate keys through I18n in the current
 * language, then either split the text into lines or build a styled Component. Styled components
 * are kept in a cache per key.
 */
package dallelin.core.client;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;

import dallelin.core.common.StringUtil;

@SuppressWarnings("resource")
public class ClientStringUtil extends StringUtil
{
	public static void translateAndSplitTooltip(String key, List<Component> tooltip)
	{
		multiLineTooltip(I18n.get(key), tooltip);
	}

	public static void translateAndSplit(String key, List<String> strings)
	{
		multiLine(I18n.get(key), strings);
	}

	public static String[] translateAll(String... keys)
	{
		String[] strings = new String[keys.length];

		for (int i = 0; i < keys.length; i++)
		{
			strings[i] = I18n.get(keys[i]);
		}

		return strings;
	}

	public static Component translateAndComputeStyle(String key)
	{
		// getUnchecked builds and stores the component on a miss.
		return TRANSLATION_CACHE.getUnchecked(key);
	}

	/**
	 * Entries expire 30 seconds after their last access, so text for a key changes only once its
	 * entry expires; each load prefixes the white formatting code and applies the style StringUtil
	 * computes from the translated text.
	 */
	public static final LoadingCache<String, Component> TRANSLATION_CACHE = CacheBuilder.newBuilder().expireAfterAccess(30L, TimeUnit.SECONDS)
		.build(new CacheLoader<String, Component>()
		{
			@Override
			public Component load(String key)
			{
				String s = I18n.get(key);
				return Component.literal("§f" + s).setStyle(StringUtil.computeStyleFrom(s));
			}
		});
}
