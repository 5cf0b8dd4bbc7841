// Stand-in for Minecraft's ModelBakery (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.resources.model;

import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads unbaked models from the packs ("ns:block/x" is assets/ns/models/block/x.json) and bakes
 * them. A location with no model, or one that fails to parse, gives the missing model. The
 * stand-in's bakery is its own ModelBaker.
 */
public class ModelBakery implements ModelBaker
{
	private static final Logger LOGGER = LoggerFactory.getLogger("ModelBakery");
	public static final ResourceLocation MISSING_MODEL_LOCATION = ResourceLocation.fromNamespaceAndPath("minecraft", "builtin/missing");
	private static final String MISSING_MODEL_JSON = "{\"textures\":{\"particle\":\"minecraft:missingno\",\"missingno\":\"minecraft:missingno\"},"
		+ "\"elements\":[{\"from\":[0,0,0],\"to\":[16,16,16],\"faces\":{"
		+ "\"down\":{\"uv\":[0,0,16,16],\"cullface\":\"down\",\"texture\":\"#missingno\"},"
		+ "\"up\":{\"uv\":[0,0,16,16],\"cullface\":\"up\",\"texture\":\"#missingno\"},"
		+ "\"north\":{\"uv\":[0,0,16,16],\"cullface\":\"north\",\"texture\":\"#missingno\"},"
		+ "\"south\":{\"uv\":[0,0,16,16],\"cullface\":\"south\",\"texture\":\"#missingno\"},"
		+ "\"west\":{\"uv\":[0,0,16,16],\"cullface\":\"west\",\"texture\":\"#missingno\"},"
		+ "\"east\":{\"uv\":[0,0,16,16],\"cullface\":\"east\",\"texture\":\"#missingno\"}}}]}";

	private final ResourceManager resourceManager;
	private final Function<Material, TextureAtlasSprite> spriteGetter;
	private final Map<ResourceLocation, UnbakedModel> unbakedCache = new HashMap<>();
	private final UnbakedModel missingModel;

	/** Host-only: textures are looked up on the game's atlases. */
	public ModelBakery(ResourceManager resourceManager)
	{
		this(resourceManager, Material::sprite);
	}

	/** Host-only. */
	public ModelBakery(ResourceManager resourceManager, Function<Material, TextureAtlasSprite> spriteGetter)
	{
		this.resourceManager = resourceManager;
		this.spriteGetter = spriteGetter;
		BlockModel missing = BlockModel.fromString(MISSING_MODEL_JSON);
		missing.name = MISSING_MODEL_LOCATION.toString();
		this.missingModel = missing;
		this.unbakedCache.put(MISSING_MODEL_LOCATION, missing);
	}

	/** Host-only: the sprite getter bake uses. */
	public Function<Material, TextureAtlasSprite> getSpriteGetter()
	{
		return this.spriteGetter;
	}

	/** Host-only: makes a model known under a location, as if a pack held it. */
	public void register(ResourceLocation location, UnbakedModel model)
	{
		this.unbakedCache.put(location, model);
	}

	@Override
	public UnbakedModel getModel(ResourceLocation location)
	{
		UnbakedModel cached = this.unbakedCache.get(location);
		if (cached != null) return cached;

		UnbakedModel model = this.load(location);
		this.unbakedCache.put(location, model);
		return model;
	}

	private UnbakedModel load(ResourceLocation location)
	{
		ResourceLocation file = ResourceLocation.fromNamespaceAndPath(location.getNamespace(), "models/" + location.getPath() + ".json");
		Optional<Resource> resource = this.resourceManager.getResource(file);

		if (resource.isEmpty())
		{
			LOGGER.warn("Unable to find model {}, using the missing model", location);
			return this.missingModel;
		}

		try (Reader reader = resource.get().openAsReader())
		{
			BlockModel model = BlockModel.fromStream(reader);
			model.name = location.toString();
			return model;
		}
		catch (Exception e)
		{
			LOGGER.warn("Unable to load model {}: {}", location, e.toString());
			return this.missingModel;
		}
	}

	@Override
	public BakedModel bake(ResourceLocation location, ModelState state)
	{
		return this.getModel(location).bake(this, this.spriteGetter, state);
	}
}
