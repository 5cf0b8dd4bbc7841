/*
 * Bakes and caches rotated, retextured models for named parts, resolves item textures, and empties
 * its caches on each resource reload. A subclass supplies the part list to get and the texture map
 * through setTextures. get finds or builds a row in the part table through buildCache, which
 * fetches the unbaked model from the baker, retextures a BlockModel, and bakes one model per
 * rotation in getMap. preBakeSetup must run before parts are requested: without a baker,
 * buildCache records the part as failed, and get returns null for it until the next reload. The
 * missing model is held in a static field shared by every instance.
 */
package dallelin.core.client.model;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Table;
import com.mojang.math.Transformation;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelShaper;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.BlockModelRotation;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.client.resources.model.UnbakedModel;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ReloadableResourceManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;

import org.slf4j.Logger;

public abstract class AbstractModelCacheBuilder implements ResourceManagerReloadListener
{
	/**
	 * May be null; buildCache checks it before logging.
	 */
	private final Logger LOGGER;
	/**
	 * Rows are part names as given to get, columns are texture keys, and values map each
	 * rotation from getRotations to its baked model. A "default" column is the fallback when a key
	 * has no entry.
	 */
	private final Table<String, String, EnumMap<BlockModelRotation, BakedModel>> PART_CACHE = HashBasedTable.create();
	/**
	 * Parts whose model could not be obtained. get returns null for these at once, so they are not
	 * looked up or logged again until a reload clears the list.
	 */
	private final List<String> PART_ERROR = new ArrayList<>();
	/**
	 * Stays null until preBakeSetup sets it.
	 */
	protected ModelBaker BAKERY;
	protected Function<Material, TextureAtlasSprite> SPRITE_GETTER;
	protected ItemModelShaper MESHER;
	/**
	 * Static, so every builder shares it. preBakeSetup clears it so it is fetched again from the
	 * new baker.
	 */
	private static UnbakedModel MISSING_MODEL;
	
	/**
	 * Public and emptied on every reload; nothing in this class fills it.
	 */
	public final Map<String, BakedModel> ITEM_CACHE = new HashMap<>();
	
	public AbstractModelCacheBuilder(Logger logger)
	{
		this.LOGGER = logger;
		ResourceManager resourceManager = Minecraft.getInstance().getResourceManager();
		// The builder registers itself only when the manager is reloadable. Otherwise reloads
		// never clear its caches. Construction needs the Minecraft instance to exist.
		if (resourceManager instanceof ReloadableResourceManager) ((ReloadableResourceManager) resourceManager).registerReloadListener(this);
	}
	
	public void preBakeSetup(ModelBaker bakery, Function<Material, TextureAtlasSprite> spriteGetter)
	{
		this.BAKERY = bakery;
		this.SPRITE_GETTER = spriteGetter;
		// Clearing this makes getModelOrMissing fetch the missing model from this baker rather
		// than an earlier one.
		MISSING_MODEL = null;
	}
	
	public ModelBaker getModelBaker()
	{
		return this.BAKERY;
	}
	
	@Override
	public final void onResourceManagerReload(ResourceManager resourceManager)
	{
		// All three are cleared before onReload, so the subclass always starts with empty caches
		// and no recorded failures.
		PART_CACHE.clear();
		ITEM_CACHE.clear();
		PART_ERROR.clear();
		
		this.onReload();
	}
	
	protected abstract void onReload();
	
	protected BakedModel get(String part, String key, Direction facing, String particle, List<IPartData> models)
	{
		return this.get(part, key, toRotation(facing), particle, models);
	}
	
	public static BlockModelRotation toRotation(Direction facing)
	{
		// A null facing maps to X0_Y0, the same as NORTH. Horizontal facings turn about Y in
		// 90-degree steps; UP and DOWN tilt about X by 90 and 270.
		return facing == null ? BlockModelRotation.X0_Y0 : (switch (facing)
		{
			case NORTH -> BlockModelRotation.X0_Y0;// North
			case EAST -> BlockModelRotation.X0_Y90;// East
			case SOUTH -> BlockModelRotation.X0_Y180;// South
			case WEST -> BlockModelRotation.X0_Y270;// West
			case UP -> BlockModelRotation.X90_Y0;// Up
			case DOWN -> BlockModelRotation.X270_Y0;// Down
		});
	}
	
	/**
	 * buildCache matches the part to IPartData.getName case-insensitively and stores rows under the
	 * part as given.
	 */
	protected BakedModel get(String part, String key, BlockModelRotation rotation, String particle, List<IPartData> models)
	{
		// The failure check comes first, so a failed part costs no rebuild and no log line.
		if (PART_ERROR.contains(part)) return null;
		
		// A successful build fills both the requested key and the "default" column.
		if (!PART_CACHE.contains(part, key)) buildCache(part, key, particle, models);
		
		Map<BlockModelRotation, BakedModel> map = PART_CACHE.get(part, key);
		if (map == null) map = PART_CACHE.get(part, "default");
		
		// A null rotation counts as X0_Y0. A rotation the part did not bake gives null; for
		// example, X90_Y0 on a part using the default HORIZONTALS.
		return map == null ? null : map.get(rotation == null ? BlockModelRotation.X0_Y0 : rotation);
	}
	
	protected void buildCache(String part, String key, String particle, List<IPartData> models)
	{
		IPartData data = null;
		// The first name match wins.
		for (IPartData partData : models)
			if (partData.getName().equalsIgnoreCase(part)) { data = partData; break; }
		
		// A part with no match is not added to PART_ERROR, so each later get with that name scans
		// the list again.
		if (data == null) return;// No matching part, nothing to cache
		
		UnbakedModel model = null;
		
		if (this.BAKERY != null)
		{
			model = getModelOrMissing(data.getLocation());
			if (model.equals(this.BAKERY.getModel(ModelBakery.MISSING_MODEL_LOCATION)) && !PART_ERROR.contains(part)) model = getModelOrMissing(data.getLocation());// Retry once before giving up
			// A result equal to the baker's missing model is treated as a failure and goes to the
			// error path below.
			if (model.equals(this.BAKERY.getModel(ModelBakery.MISSING_MODEL_LOCATION))) model = null;
		}
		
		// If a BAKERY was unavailable or the model was not properly obtained above
		if (model == null)
		{
			if (!PART_ERROR.contains(part))// Prevent endless error logging
			{
				// This logs once per part per reload, because the part is added to PART_ERROR
				// right after.
				if (LOGGER != null) LOGGER.error("Unable to retrieve model form the ModelLoaderRegistry, this part may not render correctly: " + part);
				PART_ERROR.add(part);
			}
			return;
		}
		
		// Add the default texture if missing
		if (!PART_CACHE.contains(part, "default"))
		{
			// The default column is built first so it can serve as the fallback. A BlockModel gets
			// a retextured copy using the part's default texture key; any other unbaked model is
			// baked unchanged.
			if (model instanceof BlockModel)
				PART_CACHE.put(part, "default", getMap(data, RetexturedBlockModel.from((BlockModel) model).retexture(this.setTextures(data, data.getDefaultTexture(), particle)), data.getLocation()));
			else PART_CACHE.put(part, "default", getMap(data, model, data.getLocation()));
		}
		
		// Add the requested texture if missing. If key == default then we have done all we can already.
		if (!key.equals("default"))
		{
			// The requested key is baked with its own texture map. For a model that is not a
			// BlockModel, this stores a bake identical to the default.
			if (model instanceof BlockModel)
				PART_CACHE.put(part, key, getMap(data, RetexturedBlockModel.from((BlockModel) model).retexture(this.setTextures(data, key, particle)), data.getLocation()));
			else PART_CACHE.put(part, key, getMap(data, model, data.getLocation()));
		}
	}
	
	/**
	 * Any exception from the baker returns the missing model, which is looked up once per baker and
	 * then kept in a static field.
	 */
	protected UnbakedModel getModelOrMissing(ResourceLocation location)
	{
		try
		{
			return BAKERY.getModel(location);
		}
		catch (Exception e)
		{
			// If fetching the missing model itself throws, a RuntimeException is raised instead of
			// returning null.
			if (MISSING_MODEL == null)
			{
				try
				{
					MISSING_MODEL = BAKERY.getModel(ModelBakery.MISSING_MODEL_LOCATION);
				}
				catch (Exception ee) { throw new RuntimeException("Missing the missing model, this should never happen"); }
			}
			
			return MISSING_MODEL;
		}
	}
	
	// ============================================================================================================================================================================
	// === Item Model Manager =====================================================================================================================================================
	// ============================================================================================================================================================================
	
	public String getTexture(ItemStack stack)
	{
		// The result is the sprite contents' resource name as a string.
		return this.getTextureSprite(stack).contents().name().toString();
	}
	
	public TextureAtlasSprite getTextureSprite(ItemStack stack)
	{
		// A pack override wins over the item's own model.
		ResourceLocation remap = PackTextureOverrideHandler.contains(stack) ? PackTextureOverrideHandler.get(stack) : null;
		if (remap != null) return getTextureSprite(remap);
		
		try
		{
			// The shaper is fetched lazily once and then kept.
			if (MESHER == null) MESHER = Minecraft.getInstance().getItemRenderer().getItemModelShaper();
			
			BakedModel baked = MESHER.getItemModel(stack);
			return baked.getParticleIcon();
		}
		catch (Exception ignored) { }
		
		// Any exception while reading the item model ends here, with the block atlas's missing
		// sprite.
		return Minecraft.getInstance().getTextureAtlas(InventoryMenu.BLOCK_ATLAS).apply(MissingTextureAtlasSprite.getLocation());
	}
	
	public TextureAtlasSprite getTextureSprite(ResourceLocation texture)
	{
		// Any exception from the atlas lookup falls through to the missing sprite below.
		try { return Minecraft.getInstance().getTextureAtlas(InventoryMenu.BLOCK_ATLAS).apply(texture); }
		catch (Exception ignored) { }
		return Minecraft.getInstance().getTextureAtlas(InventoryMenu.BLOCK_ATLAS).apply(MissingTextureAtlasSprite.getLocation());
	}
	
	/**
	 * Maps texture slot names to texture ids for the given key. RetexturedBlockModel.retexture
	 * parses each value as a ResourceLocation on the block atlas.
	 */
	protected abstract ImmutableMap<String, String> setTextures(IPartData part, String key, String particle);
	
	/**
	 * Bakes the model once for each rotation in data.getRotations() and keys the result by that
	 * rotation.
	 */
	protected EnumMap<BlockModelRotation, BakedModel> getMap(IPartData data, UnbakedModel model, ResourceLocation location)
	{
		EnumMap<BlockModelRotation, BakedModel> map = new EnumMap<>(BlockModelRotation.class);
		
		if (data.isUvLocked())
		{
			for (BlockModelRotation rotation : data.getRotations())
			{
				// One UVLocked state per rotation is created lazily and reused for every part this
				// builder bakes.
				if (!UVLOCKED.containsKey(rotation)) UVLOCKED.put(rotation, new UVLocked(rotation));
				map.put(rotation, model.bake(BAKERY, this.SPRITE_GETTER, UVLOCKED.get(rotation)));
			}
		}
		else
		{
			for (BlockModelRotation rotation : data.getRotations())
				map.put(rotation, model.bake(BAKERY, this.SPRITE_GETTER, rotation));
		}
		
		return map;
	}
	
	/**
	 * One map per builder instance, not static.
	 */
	EnumMap<BlockModelRotation, UVLocked> UVLOCKED = new EnumMap<>(BlockModelRotation.class);
	
	/**
	 * A ModelState with the rotation's transformation that reports UV lock as on, so the texture
	 * stays aligned while the geometry turns.
	 */
	private static class UVLocked implements ModelState
	{
		private final BlockModelRotation rotation;
		
		private UVLocked(BlockModelRotation rotation)
		{
			this.rotation = rotation;
		}
		
		@Override
		public boolean isUvLocked() { return true; }
		
		@Override
		public Transformation getRotation() { return this.rotation.getRotation(); }
	}
}
