// Stand-in for Minecraft's BlockModel (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.block.model;

import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Either;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.client.resources.model.UnbakedModel;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;
import net.neoforged.neoforge.client.ChunkRenderTypeSet;
import net.neoforged.neoforge.client.model.geometry.BlockGeometryBakingContext;

import org.jetbrains.annotations.Nullable;

/**
 * A model as read from its JSON: parent, textures ("#name" references or locations), elements.
 * What a model leaves out (elements, textures, lighting) comes from its parents. Baking turns each
 * element face into a quad with the sprite of its texture.
 */
public class BlockModel implements UnbakedModel
{
	/** The parent of flat item models: their elements come from the layer0, layer1... textures. */
	public static final ResourceLocation GENERATED_ITEM_LOCATION = ResourceLocation.fromNamespaceAndPath("minecraft", "builtin/generated");

	private final List<BlockElement> elements;
	@Nullable
	private final GuiLight guiLight;
	@Nullable
	private final Boolean hasAmbientOcclusion;
	private final ItemTransforms transforms;
	private final List<ItemOverride> overrides;
	public String name = "";
	public final Map<String, Either<Material, String>> textureMap;
	@Nullable
	public BlockModel parent;
	@Nullable
	protected ResourceLocation parentLocation;
	public final BlockGeometryBakingContext customData = new BlockGeometryBakingContext(this);
	private int resolveDepth = 0;

	public BlockModel(@Nullable ResourceLocation parentLocation, List<BlockElement> elements, Map<String, Either<Material, String>> textureMap, @Nullable Boolean hasAmbientOcclusion, @Nullable GuiLight guiLight, ItemTransforms transforms, List<ItemOverride> overrides)
	{
		this.parentLocation = parentLocation;
		this.elements = elements;
		this.textureMap = textureMap;
		this.hasAmbientOcclusion = hasAmbientOcclusion;
		this.guiLight = guiLight;
		this.transforms = transforms;
		this.overrides = overrides;
	}

	public static BlockModel fromString(String json)
	{
		return fromStream(new StringReader(json));
	}

	/**
	 * Reads parent, textures, elements (from, to, faces with uv, rotation, texture, cullface,
	 * tintindex; shade), ambientocclusion, gui_light, overrides and NeoForge's render_type.
	 */
	public static BlockModel fromStream(Reader reader)
	{
		JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();

		ResourceLocation parent = json.has("parent") ? ResourceLocation.parse(json.get("parent").getAsString()) : null;

		Map<String, Either<Material, String>> textures = new LinkedHashMap<>();
		if (json.has("textures"))
		{
			for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("textures").entrySet())
			{
				String value = entry.getValue().getAsString();
				textures.put(entry.getKey(), value.startsWith("#") ? Either.right(value.substring(1)) : Either.left(new Material(InventoryMenu.BLOCK_ATLAS, ResourceLocation.parse(value))));
			}
		}

		List<BlockElement> elements = new ArrayList<>();
		if (json.has("elements"))
		{
			for (JsonElement element : json.getAsJsonArray("elements"))
				elements.add(readElement(element.getAsJsonObject()));
		}

		Boolean ambientOcclusion = json.has("ambientocclusion") ? json.get("ambientocclusion").getAsBoolean() : null;
		GuiLight guiLight = json.has("gui_light") ? GuiLight.getByName(json.get("gui_light").getAsString()) : null;

		List<ItemOverride> overrides = new ArrayList<>();
		if (json.has("overrides"))
		{
			for (JsonElement element : json.getAsJsonArray("overrides"))
			{
				JsonObject override = element.getAsJsonObject();
				Map<ResourceLocation, Float> predicates = new LinkedHashMap<>();
				for (Map.Entry<String, JsonElement> entry : override.getAsJsonObject("predicate").entrySet())
					predicates.put(ResourceLocation.parse(entry.getKey()), entry.getValue().getAsFloat());
				overrides.add(new ItemOverride(ResourceLocation.parse(override.get("model").getAsString()), predicates));
			}
		}

		BlockModel model = new BlockModel(parent, elements, textures, ambientOcclusion, guiLight, ItemTransforms.NO_TRANSFORMS, overrides);
		if (json.has("render_type")) model.customData.setRenderType(ResourceLocation.parse(json.get("render_type").getAsString()));
		return model;
	}

	private static BlockElement readElement(JsonObject json)
	{
		Vector3f from = readVector(json.getAsJsonArray("from"));
		Vector3f to = readVector(json.getAsJsonArray("to"));
		Map<Direction, BlockElementFace> faces = new EnumMap<>(Direction.class);

		if (json.has("faces"))
		{
			for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("faces").entrySet())
			{
				JsonObject face = entry.getValue().getAsJsonObject();
				float[] uvs = null;
				if (face.has("uv"))
				{
					JsonArray uv = face.getAsJsonArray("uv");
					uvs = new float[] { uv.get(0).getAsFloat(), uv.get(1).getAsFloat(), uv.get(2).getAsFloat(), uv.get(3).getAsFloat() };
				}
				int rotation = face.has("rotation") ? face.get("rotation").getAsInt() : 0;
				Direction cull = face.has("cullface") ? direction(face.get("cullface").getAsString()) : null;
				int tint = face.has("tintindex") ? face.get("tintindex").getAsInt() : BlockElementFace.NO_TINT;
				faces.put(direction(entry.getKey()), new BlockElementFace(cull, tint, face.get("texture").getAsString(), new BlockFaceUV(uvs, rotation)));
			}
		}

		boolean shade = !json.has("shade") || json.get("shade").getAsBoolean();
		return new BlockElement(from, to, faces, shade);
	}

	private static Vector3f readVector(JsonArray array)
	{
		return new Vector3f(array.get(0).getAsFloat(), array.get(1).getAsFloat(), array.get(2).getAsFloat());
	}

	private static Direction direction(String name)
	{
		String lower = "bottom".equals(name) ? "down" : name;
		for (Direction direction : Direction.values())
			if (direction.name().equalsIgnoreCase(lower)) return direction;
		throw new IllegalArgumentException("Unknown direction: " + name);
	}

	/** The model's own elements, or its parent's when it has none. */
	public List<BlockElement> getElements()
	{
		for (BlockModel model : this.chain())
			if (!model.elements.isEmpty()) return model.elements;
		return this.elements;
	}

	/**
	 * This model and its parents, nearest first. A parent not linked yet is looked up in the
	 * game's model bakery; a loop ends the chain.
	 */
	private List<BlockModel> chain()
	{
		List<BlockModel> chain = new ArrayList<>();
		for (BlockModel model = this; model != null && !chain.contains(model); model = model.parentModel())
			chain.add(model);
		return chain;
	}

	@Nullable
	private BlockModel parentModel()
	{
		if (this.parent == null && this.parentLocation != null && !GENERATED_ITEM_LOCATION.equals(this.parentLocation)
			&& Minecraft.getInstance().getModelBakery().getModel(this.parentLocation) instanceof BlockModel found && found != this)
			this.parent = found;
		return this.parent;
	}

	@Nullable
	public ResourceLocation getParentLocation()
	{
		return this.parentLocation;
	}

	public boolean hasAmbientOcclusion()
	{
		for (BlockModel model : this.chain())
			if (model.hasAmbientOcclusion != null) return model.hasAmbientOcclusion;
		return true;
	}

	public GuiLight getGuiLight()
	{
		GuiLight light = this.guiLightOrNull();
		return light != null ? light : GuiLight.SIDE;
	}

	public ItemTransforms getTransforms()
	{
		return this.transforms;
	}

	public List<ItemOverride> getOverrides()
	{
		return this.overrides;
	}

	public boolean hasTexture(String name)
	{
		return !MissingTextureAtlasSprite.getLocation().equals(this.getMaterial(name).texture());
	}

	/**
	 * The texture a name stands for ("#name" or "name"), looked up in this model's textures, then
	 * its parents'. A reference to another name is resolved again from this model, so a subclass
	 * sees every step; an unknown name or a loop gives the missing texture.
	 */
	public Material getMaterial(String name)
	{
		if (name.startsWith("#")) name = name.substring(1);

		Either<Material, String> entry = this.findTextureEntry(name);
		if (entry == null) return missingMaterial();

		Optional<Material> material = entry.left();
		if (material.isPresent()) return material.get();

		if (this.resolveDepth >= 32) return missingMaterial();
		this.resolveDepth++;
		try
		{
			return this.getMaterial(entry.right().get());
		}
		finally
		{
			this.resolveDepth--;
		}
	}

	@Nullable
	private Either<Material, String> findTextureEntry(String name)
	{
		for (BlockModel model : this.chain())
		{
			Either<Material, String> entry = model.textureMap.get(name);
			if (entry != null) return entry;
		}
		return null;
	}

	private static Material missingMaterial()
	{
		return new Material(InventoryMenu.BLOCK_ATLAS, MissingTextureAtlasSprite.getLocation());
	}

	/**
	 * Host-only: links each parent location to its model through the lookup (stopping at a
	 * missing parent or a loop).
	 */
	public void resolveParents(Function<ResourceLocation, UnbakedModel> lookup)
	{
		List<BlockModel> seen = new ArrayList<>();
		for (BlockModel model = this; model != null && !seen.contains(model); model = model.parent)
		{
			seen.add(model);
			if (model.parent == null && model.parentLocation != null && !GENERATED_ITEM_LOCATION.equals(model.parentLocation) && lookup.apply(model.parentLocation) instanceof BlockModel found && !seen.contains(found))
				model.parent = found;
		}
	}

	@Override
	public BakedModel bake(ModelBaker baker, Function<Material, TextureAtlasSprite> spriteGetter, ModelState state)
	{
		this.resolveParents(baker::getModel);

		Matrix4f rotation = state.getRotation().getMatrix();
		List<BakedQuad> unculled = new ArrayList<>();
		Map<Direction, List<BakedQuad>> culled = new EnumMap<>(Direction.class);

		boolean generated = this.isGeneratedItem();
		for (BlockElement element : generated ? this.generateLayerElements() : this.getElements())
		{
			for (Map.Entry<Direction, BlockElementFace> entry : element.faces.entrySet())
			{
				BlockElementFace face = entry.getValue();
				TextureAtlasSprite sprite = spriteGetter.apply(this.getMaterial(face.texture));
				BakedQuad quad = bakeFace(element, entry.getKey(), face, sprite, rotation, state.isUvLocked());

				if (face.cullForDirection == null) unculled.add(quad);
				else culled.computeIfAbsent(rotate(rotation, face.cullForDirection), d -> new ArrayList<>()).add(quad);
			}
		}

		TextureAtlasSprite particle = spriteGetter.apply(this.getMaterial(generated && !this.hasTexture("particle") ? "layer0" : "particle"));
		ResourceLocation renderType = this.findRenderTypeHint();
		ChunkRenderTypeSet renderTypes = renderType == null ? null : ChunkRenderTypeSet.of(renderTypeByName(renderType));
		boolean blockLight = generated ? this.guiLightOrNull() == GuiLight.SIDE : this.getGuiLight().lightLikeBlock();
		return new SimpleBakedModel(unculled, culled, this.hasAmbientOcclusion(), blockLight, !generated, particle, this.getTransforms(), ItemOverrides.EMPTY, renderTypes);
	}

	/** True when this model or a parent has builtin/generated as its parent. */
	private boolean isGeneratedItem()
	{
		for (BlockModel model : this.chain())
			if (GENERATED_ITEM_LOCATION.equals(model.parentLocation)) return true;
		return false;
	}

	@Nullable
	private GuiLight guiLightOrNull()
	{
		for (BlockModel model : this.chain())
			if (model.guiLight != null) return model.guiLight;
		return null;
	}

	/**
	 * A flat item: for each layerN texture one thin slab facing south and north, tinted with
	 * index N.
	 */
	private List<BlockElement> generateLayerElements()
	{
		List<BlockElement> layers = new ArrayList<>();
		for (int i = 0; this.hasTexture("layer" + i); i++)
		{
			Map<Direction, BlockElementFace> faces = new EnumMap<>(Direction.class);
			faces.put(Direction.SOUTH, new BlockElementFace(null, i, "#layer" + i, new BlockFaceUV(new float[] { 0F, 0F, 16F, 16F }, 0)));
			faces.put(Direction.NORTH, new BlockElementFace(null, i, "#layer" + i, new BlockFaceUV(new float[] { 16F, 0F, 0F, 16F }, 0)));
			layers.add(new BlockElement(new Vector3f(0F, 0F, 7.5F), new Vector3f(16F, 16F, 8.5F), faces, true));
		}
		return layers;
	}

	@Nullable
	private ResourceLocation findRenderTypeHint()
	{
		for (BlockModel model : this.chain())
			if (model.customData.getRenderTypeHint() != null) return model.customData.getRenderTypeHint();
		return null;
	}

	private static RenderType renderTypeByName(ResourceLocation name)
	{
		for (RenderType type : RenderType.chunkBufferLayers())
			if (type.getName().equals(name.getPath())) return type;
		throw new IllegalArgumentException("Unknown chunk render type: " + name);
	}

	/**
	 * The face's corners in the order top-left, bottom-left, bottom-right, top-right as seen from
	 * outside, turned about the block centre; UVs from the face (or from the position, world-aligned
	 * when UV-locked) mapped onto the sprite.
	 */
	private static BakedQuad bakeFace(BlockElement element, Direction side, BlockElementFace face, TextureAtlasSprite sprite, Matrix4f rotation, boolean uvLocked)
	{
		Vector3f f = element.from;
		Vector3f t = element.to;
		Vector3f[] corners = switch (side)
		{
			case DOWN -> new Vector3f[] { v(f.x, f.y, t.z), v(f.x, f.y, f.z), v(t.x, f.y, f.z), v(t.x, f.y, t.z) };
			case UP -> new Vector3f[] { v(f.x, t.y, f.z), v(f.x, t.y, t.z), v(t.x, t.y, t.z), v(t.x, t.y, f.z) };
			case NORTH -> new Vector3f[] { v(t.x, t.y, f.z), v(t.x, f.y, f.z), v(f.x, f.y, f.z), v(f.x, t.y, f.z) };
			case SOUTH -> new Vector3f[] { v(f.x, t.y, t.z), v(f.x, f.y, t.z), v(t.x, f.y, t.z), v(t.x, t.y, t.z) };
			case WEST -> new Vector3f[] { v(f.x, t.y, f.z), v(f.x, f.y, f.z), v(f.x, f.y, t.z), v(f.x, t.y, t.z) };
			case EAST -> new Vector3f[] { v(t.x, t.y, t.z), v(t.x, f.y, t.z), v(t.x, f.y, f.z), v(t.x, t.y, f.z) };
		};

		Direction turned = rotate(rotation, side);
		Vector3f[] moved = new Vector3f[4];
		for (int i = 0; i < 4; i++)
			moved[i] = rotation.transformPosition(corners[i].x - 8F, corners[i].y - 8F, corners[i].z - 8F, new Vector3f()).add(8F, 8F, 8F);

		float[][] uvs = new float[4][];
		if (uvLocked)
		{
			for (int i = 0; i < 4; i++)
				uvs[i] = uvFromPosition(turned, moved[i]);
		}
		else if (face.uv.uvs == null)
		{
			for (int i = 0; i < 4; i++)
				uvs[i] = uvFromPosition(side, corners[i]);
		}
		else
		{
			float[] uv = face.uv.uvs;
			float[][] cornersUv = { { uv[0], uv[1] }, { uv[0], uv[3] }, { uv[2], uv[3] }, { uv[2], uv[1] } };
			int shift = Math.floorMod(face.uv.rotation, 360) / 90;
			for (int i = 0; i < 4; i++)
				uvs[i] = cornersUv[(i + shift) % 4];
		}

		int[] vertices = new int[4 * BakedQuad.VERTEX_SIZE];
		int normal = packNormal(turned);
		for (int i = 0; i < 4; i++)
		{
			int o = i * BakedQuad.VERTEX_SIZE;
			vertices[o] = Float.floatToRawIntBits(moved[i].x / 16F);
			vertices[o + 1] = Float.floatToRawIntBits(moved[i].y / 16F);
			vertices[o + 2] = Float.floatToRawIntBits(moved[i].z / 16F);
			vertices[o + 3] = -1;
			vertices[o + 4] = Float.floatToRawIntBits(sprite.getU(uvs[i][0] / 16F));
			vertices[o + 5] = Float.floatToRawIntBits(sprite.getV(uvs[i][1] / 16F));
			vertices[o + 6] = 0;
			vertices[o + 7] = normal;
		}

		return new BakedQuad(vertices, face.tintIndex, turned, sprite, element.shade);
	}

	private static Vector3f v(float x, float y, float z)
	{
		return new Vector3f(x, y, z);
	}

	/** Texture pixel coordinates of a point on a face of this side, as the block grid lays them. */
	private static float[] uvFromPosition(Direction side, Vector3f p)
	{
		return switch (side)
		{
			case DOWN -> new float[] { p.x, 16F - p.z };
			case UP -> new float[] { p.x, p.z };
			case NORTH -> new float[] { 16F - p.x, 16F - p.y };
			case SOUTH -> new float[] { p.x, 16F - p.y };
			case WEST -> new float[] { p.z, 16F - p.y };
			case EAST -> new float[] { 16F - p.z, 16F - p.y };
		};
	}

	private static Vector3f normal(Direction side)
	{
		return switch (side)
		{
			case DOWN -> v(0, -1, 0);
			case UP -> v(0, 1, 0);
			case NORTH -> v(0, 0, -1);
			case SOUTH -> v(0, 0, 1);
			case WEST -> v(-1, 0, 0);
			case EAST -> v(1, 0, 0);
		};
	}

	private static Direction rotate(Matrix4f rotation, Direction side)
	{
		Vector3f n = rotation.transformDirection(normal(side), new Vector3f());
		Direction best = side;
		float bestDot = Float.NEGATIVE_INFINITY;
		for (Direction direction : Direction.values())
		{
			float dot = n.dot(normal(direction));
			if (dot > bestDot)
			{
				bestDot = dot;
				best = direction;
			}
		}
		return best;
	}

	private static int packNormal(Direction side)
	{
		Vector3f n = normal(side);
		return ((int) (n.x * 127F) & 0xFF) | ((int) (n.y * 127F) & 0xFF) << 8 | ((int) (n.z * 127F) & 0xFF) << 16;
	}

	@Override
	public String toString()
	{
		return this.name;
	}

	public enum GuiLight
	{
		FRONT("front"),
		SIDE("side");

		private final String name;

		GuiLight(String name)
		{
			this.name = name;
		}

		public static GuiLight getByName(String name)
		{
			for (GuiLight light : values())
				if (light.name.equals(name)) return light;
			throw new IllegalArgumentException("Invalid gui light: " + name);
		}

		public boolean lightLikeBlock()
		{
			return this == SIDE;
		}

		public String getSerializedName()
		{
			return this.name;
		}
	}
}
