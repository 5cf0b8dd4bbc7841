/*
 * Tests the builder that bakes named parts from a ModelBakery, swapping textures per key and
 * rotating per direction, and caches each result until a resource reload clears it. It also tests
 * the composite and assembled baked models that merge quads from several models. preBakeSetup must
 * run, with a bakery and a sprite getter, before any get call. A failed bake is logged once and
 * keeps returning null until the next reload; after that the part is looked up afresh.
 */
package dallelin.core.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static net.minecraft.core.Direction.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.BlockElement;
import net.minecraft.client.renderer.block.model.BlockElementFace;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ReloadableResourceManager;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import org.slf4j.Logger;

import dallelin.core.client.model.data.DataKey;
import dallelin.core.client.model.data.RenderData;

class AbstractModelCacheBuilderTest
{
	/**
	 * Counts onReload calls and maps a key to the "all" texture variable and the particle name to
	 * "particle".
	 */
	static class Parts extends AbstractModelCacheBuilder
	{
		int reloads;

		Parts(Logger logger)
		{
			super(logger);
		}

		@Override
		protected void onReload()
		{
			reloads++;
		}

		@Override
		protected ImmutableMap<String, String> setTextures(IPartData part, String key, String particle)
		{
			return ImmutableMap.of("all", key, "particle", particle);
		}
	}

	/**
	 * The record's component names match IPartData's getters, so the generated accessors implement
	 * the interface.
	 */
	record Part(String getName, ResourceLocation getLocation, String getDefaultTexture) implements IPartData
	{
	}

	/**
	 * Path of the sprite on the first quad that has no side, used to tell which texture a part was
	 * baked with.
	 */
	private static String texture(BakedModel model)
	{
		return model.getQuads(null, null, null).get(0).getSprite().contents().name().getPath();
	}

	@Test
	void partsBakedPerRotationRetexturedPerKeyAndDroppedOnReload()
	{
		var errors = new ArrayList<>();
		// A proxy Logger that records the first argument of each call, so the test can count the
		// errors it logs.
		Parts parts = new Parts((Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class<?>[] { Logger.class }, (p, m, a) -> errors.add(a[0]) ? null : null));
		ModelBakery bakery = new ModelBakery();
		// Sprites are resolved by material from the client's texture atlases.
		parts.preBakeSetup(bakery, m -> Minecraft.getInstance().getTextureAtlas(m.atlasLocation()).apply(m.texture()));
		ResourceLocation cube = ResourceLocation.parse("dallelin:block/cube"), gone = ResourceLocation.parse("dallelin:block/gone");
		// A cube with a single north face that uses the #all variable, so setTextures decides its
		// texture.
		bakery.register(cube, new BlockModel(null, List.of(new BlockElement(new Vector3f(), new Vector3f(16F), Map.of(NORTH, new BlockElementFace(null, -1, "#all")))), Map.of(), null, null, null, List.of()));
		List<IPartData> list = List.of(new Part("cube", cube, "block/def"), new Part("gone", gone, "block/def"));
		String red = "block/red";

		// A null direction returns the north model. Its particle stays "p" even though the later
		// call passes "x", because the cached model comes back unchanged.
		BakedModel north = parts.get("cube", red, NORTH, "p", list);
		assertSame(north, parts.get("cube", red, (Direction) null, "x", list));
		assertEquals("block/red", texture(north));
		assertEquals("p", north.getParticleIcon().contents().name().getPath());
		// The key "default" bakes with the part's default texture instead of the key.
		assertEquals("block/def", texture(parts.get("cube", "default", NORTH, "x", list)));
		// The east variant turns the north face to point east, while UP yields null.
		assertEquals(EAST, parts.get("cube", red, EAST, "x", list).getQuads(null, null, null).get(0).getDirection());
		assertNull(parts.get("cube", red, UP, "x", list));

		// The gone model is not registered, so baking fails. Registering it afterwards still
		// returns null, and only one error is logged across both calls.
		assertNull(parts.get("gone", "default", NORTH, "x", list));
		bakery.register(gone, bakery.getModel(cube));
		assertNull(parts.get("gone", "default", NORTH, "x", list));
		assertEquals(1, errors.size());
		// Seeds the item cache so the reload can be seen emptying it.
		parts.ITEM_CACHE.put("x", north);
		((ReloadableResourceManager) Minecraft.getInstance().getResourceManager()).reload();
		// One reload calls onReload once and clears ITEM_CACHE. After it, gone bakes from its
		// now-registered model and cube is rebaked rather than served from the old cache.
		assertEquals(List.of(1, Map.of()), List.of(parts.reloads, parts.ITEM_CACHE));
		assertNotNull(parts.get("gone", "default", NORTH, "x", list));
		assertNotSame(north, parts.get("cube", red, NORTH, "x", list));
	}

	@Test
	void assembledCompositeAndBasicModels()
	{
		// The two quads differ only in their second constructor argument.
		BakedQuad q1 = new BakedQuad(null, 1, null, null), q2 = new BakedQuad(null, 2, null, null);
		var plain = new SimpleBakedModel(List.of(q1), Map.of(), null);
		var joined = new AssembledBakedModel(List.of(plain, new SimpleBakedModel(List.of(q2), Map.of(), null)));
		// An assembled model concatenates its children's quads in list order.
		assertEquals(List.of(q1, q2), joined.getQuads(null, null, null));
		var child = new CompositeBakedModel()
		{
			@Override
			public List<BakedModel> handleBlockState(BlockState state, Direction side, RandomSource rand, RenderData data, RenderType layer)
			{
				return data.isEmpty() ? List.of() : List.of(plain);
			}
		};
		// Lists itself first; the expected output shows that entry contributes no quads.
		var composite = new CompositeBakedModel()
		{
			@Override
			public List<BakedModel> handleBlockState(BlockState state, Direction side, RandomSource rand, RenderData data, RenderType layer)
			{
				return List.of(this, joined, plain, child);
			}
		};
		// The child gets the caller's data.
		assertEquals(List.of(q1, q2, q1, q1), composite.getQuads(null, null, null, RenderData.EMPTY.with(new DataKey<>(v -> true), 1), RenderType.solid()));
		// The three-argument getQuads gives the composite no quads at all.
		assertEquals(List.of(), composite.getQuads(null, null, null));

		var stone = Blocks.STONE.defaultBlockState();
		// With no layers set, a block defaults to solid and an item to the translucent cull block
		// sheet.
		assertEquals(List.of(RenderType.solid(), Sheets.translucentCullBlockSheet()), List.of(joined.getBlockLayersOrDefaults(stone, null, null).get(0), joined.getItemLayersOrDefaults(ItemStack.EMPTY, false).get(0)));
		joined.setBlockLayers(RenderType.cutout());
		// An explicitly empty item layer list is kept rather than replaced by the defaults.
		joined.setItemLayers(List.of());
		assertEquals(List.of(RenderType.cutout()), joined.getBlockLayersOrDefaults(stone, null, null));
		assertEquals(List.of(), joined.getItemLayersOrDefaults(ItemStack.EMPTY, false));
	}
}
