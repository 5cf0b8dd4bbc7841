/*
 * Wraps one registry key with tag operations: building and caching TagKeys from ids, testing
 * objects or holders against one or several tags, listing a tag's members and streaming an
 * object's tags. Three shared instances cover biomes, blocks and items; the biome one has no
 * registry and a holder getter that returns null. Object-based biome checks therefore give false
 * or an empty stream, and biome collections are empty. String ids are lowercased and parsed, while
 * null or empty ids give DUMMY_TAG, false or an empty result. The static item and block helpers
 * forward to ITEMS and BLOCKS.
 */
package dallelin.core.common;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class TagHelper<Type>
{
	/**
	 * The getter returns null, so isInTag on a Biome object reaches the holder overload with null
	 * and yields false.
	 */
	public static final TagHelper<Biome> BIOMES = new TagHelper<>(Registries.BIOME, null, obj -> null);
	public static final TagHelper<Block> BLOCKS = new TagHelper<>(Registries.BLOCK, BuiltInRegistries.BLOCK, Block::builtInRegistryHolder);
	public static final TagHelper<Item> ITEMS = new TagHelper<>(Registries.ITEM, BuiltInRegistries.ITEM, Item::builtInRegistryHolder);

	/**
	 * One entry per distinct id ever requested on this instance; entries are not removed.
	 */
	private final HashMap<ResourceLocation, TagKey<Type>> CACHED_TAGS = new HashMap<>();

	public final TagKey<Type> DUMMY_TAG;
	private final ResourceKey<Registry<Type>> RESOURCEKEY;
	private final DefaultedRegistry<Type> REGISTRY;
	private final Function<Type, Holder<Type>> HOLDER_GETTER;

	public TagHelper(ResourceKey<Registry<Type>> resourceKey, DefaultedRegistry<Type> registry, Function<Type, Holder<Type>> holderGetter)
	{
		// An id without a namespace is parsed into the default "minecraft" namespace.
		this.DUMMY_TAG = TagKey.create(resourceKey, ResourceLocation.parse("empty_dummy_tag"));
		this.RESOURCEKEY = resourceKey;
		this.REGISTRY = registry;
		this.HOLDER_GETTER = holderGetter;
	}

	public TagKey<Type> getTagKey(ResourceLocation tagId)
	{
		if (!CACHED_TAGS.containsKey(tagId))
		{
			TagKey<Type> tag = TagKey.create(RESOURCEKEY, tagId);
			CACHED_TAGS.put(tagId, tag);
		}

		return CACHED_TAGS.getOrDefault(tagId, DUMMY_TAG);
	}

	public TagKey<Type> getTagKey(String tagId)
	{
		// Lowercasing lets "C:Tools/Shears" resolve to the same key as "c:tools/shears"; an id
		// with characters ResourceLocation rejects throws rather than returning the dummy.
		return !Strings.isNullOrEmpty(tagId) ? getTagKey(ResourceLocation.parse(tagId.toLowerCase(Locale.ROOT))) : DUMMY_TAG;
	}

	public boolean isInTag(Holder<Type> holder, TagKey<Type> tagKey)
	{
		return holder != null && tagKey != null && holder.is(tagKey);
	}

	public boolean isInTag(Type obj, TagKey<Type> tagKey)
	{
		// The getter may return null, as for biomes, which the holder overload turns into false.
		return obj != null && tagKey != null && isInTag(HOLDER_GETTER.apply(obj), tagKey);
	}

	public boolean isInTag(Holder<Type> holder, String tagId)
	{
		return !Strings.isNullOrEmpty(tagId) && isInTag(holder, getTagKey(tagId));
	}

	public boolean isInTag(Type obj, String tagId)
	{
		return !Strings.isNullOrEmpty(tagId) && isInTag(obj, getTagKey(tagId));
	}

	/**
	 * Entries are resolved one by one. Strings become tags by id, and a TagKey is used only if its
	 * registry is this helper's key by reference. Other types, empty strings and foreign TagKeys
	 * are ignored.
	 */
	public boolean isInTag(Holder<Type> holder, Check check, Object... tags)
	{
		if (holder != null)
		{
			for (Object tagId : tags)
			{
				TagKey<Type> tag = null;

				if (tagId instanceof String string)
				{
					if (!Strings.isNullOrEmpty(string)) tag = getTagKey(string);
				}
				else if (tagId instanceof TagKey<?> _tag)
				{
					if (_tag.registry() == RESOURCEKEY) //noinspection unchecked
						tag = (TagKey<Type>) tagId;
				}

				// Ignored entries do not count, so with no usable tags ANY gives false and ALL
				// gives true.
				if (tag != null)
				{
					if (holder.is(tag))
					{
						// ANY returns at the first match; ALL returns false at the first miss.
						if (check == Check.ANY) return true;
					}
					else
					{
						if (check == Check.ALL) return false;
					}
				}
			}

			// every checked tag matched
			return check == Check.ALL;
		}

		// A null holder fails both ANY and ALL.
		return false;
	}

	public boolean isInTag(Type obj, Check check, Object... tags)
	{
		return obj != null && isInTag(HOLDER_GETTER.apply(obj), check, tags);
	}

	public Collection<Type> getCollection(TagKey<Type> tagKey)
	{
		// Biomes have no registry here, so their collections are always empty.
		if (REGISTRY == null) return Collections.emptyList();

		List<Type> list = Lists.newArrayList();

		// Unbound tags give no holders, and the method returns a new list filled from the
		// registry.
		for (Holder<Type> holder : REGISTRY.getTagOrEmpty(tagKey))
		{
			list.add(holder.value());
		}

		return list;
	}

	public Collection<Type> getCollection(String tagId)
	{
		return REGISTRY != null && !Strings.isNullOrEmpty(tagId) ? getCollection(getTagKey(tagId)) : Collections.emptyList();
	}

	public Stream<TagKey<Type>> getStream(Holder<Type> holder)
	{
		return holder != null ? holder.tags() : Stream.empty();
	}

	public Stream<TagKey<Type>> getStream(Type obj)
	{
		return obj != null ? getStream(HOLDER_GETTER.apply(obj)) : Stream.empty();
	}

	/****************************
	 * ITEM HELPER
	 */

	public static boolean isInTag(ItemStack stack, TagKey<Item> tagKey)
	{
		// Empty stacks are rejected before the item lookup, so they match no tag.
		return !stack.isEmpty() && TagHelper.ITEMS.isInTag(stack.getItem(), tagKey);
	}

	public static boolean isInTag(ItemStack stack, String tagId)
	{
		return !Strings.isNullOrEmpty(tagId) && TagHelper.ITEMS.isInTag(stack.getItem(), ITEMS.getTagKey(tagId));
	}

	public static boolean isInTag(ItemStack stack, Check check, Object... tags)
	{
		return !stack.isEmpty() && ITEMS.isInTag(stack.getItem(), check, tags);
	}

	public static Stream<TagKey<Item>> getStream(ItemStack stack)
	{
		return !stack.isEmpty() ? ITEMS.getStream(stack.getItem()) : Stream.empty();
	}

	/****************************
	 * BLOCK HELPER
	 */

	public static boolean isInTag(BlockState state, TagKey<Block> tagKey)
	{
		// The block helpers go through the block's built-in holder and test block tags only, not
		// state properties.
		return BLOCKS.isInTag(state.getBlock(), tagKey);
	}

	public static boolean isInTag(BlockState state, String tagId)
	{
		return !Strings.isNullOrEmpty(tagId) && TagHelper.BLOCKS.isInTag(state.getBlock(), BLOCKS.getTagKey(tagId));
	}

	public static boolean isInTag(BlockState state, Check check, Object... tags)
	{
		return BLOCKS.isInTag(state.getBlock(), check, tags);
	}

	public static Stream<TagKey<Block>> getStream(BlockState state)
	{
		return BLOCKS.getStream(state.getBlock());
	}

	public enum Check
	{
		ANY, ALL
	}
}
