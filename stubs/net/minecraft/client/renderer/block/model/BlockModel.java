// Stand-in for Minecraft's BlockModel (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import com.mojang.datafixers.util.Either;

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
import net.neoforged.neoforge.client.model.geometry.BlockGeometryBakingContext;

public class BlockModel implements UnbakedModel
{
	private static final Vector3f[] NORMALS = { new Vector3f(0, -1, 0), new Vector3f(0, 1, 0), new Vector3f(0, 0, -1), new Vector3f(0, 0, 1), new Vector3f(-1, 0, 0), new Vector3f(1, 0, 0) };

	private final List<BlockElement> elements;
	private final GuiLight guiLight;
	private final Boolean hasAmbientOcclusion;
	private final ItemTransforms transforms;
	private final List<ItemOverride> overrides;
	public final Map<String, Either<Material, String>> textureMap;
	public BlockModel parent;
	protected ResourceLocation parentLocation;
	public final BlockGeometryBakingContext customData = new BlockGeometryBakingContext();

	public BlockModel(ResourceLocation parentLocation, List<BlockElement> elements, Map<String, Either<Material, String>> textureMap, Boolean hasAmbientOcclusion, GuiLight guiLight, ItemTransforms transforms, List<ItemOverride> overrides)
	{
		this.parentLocation = parentLocation;
		this.elements = elements;
		this.textureMap = textureMap;
		this.hasAmbientOcclusion = hasAmbientOcclusion;
		this.guiLight = guiLight;
		this.transforms = transforms;
		this.overrides = overrides;
	}

	public List<BlockElement> getElements()
	{
		return this.elements.isEmpty() && this.parent != null ? this.parent.getElements() : this.elements;
	}

	public ResourceLocation getParentLocation()
	{
		return this.parentLocation;
	}

	public boolean hasAmbientOcclusion()
	{
		return this.hasAmbientOcclusion != null ? this.hasAmbientOcclusion : this.parent == null || this.parent.hasAmbientOcclusion();
	}

	public GuiLight getGuiLight()
	{
		// A null gui light falls straight to SIDE; Minecraft's model asks its parent first.
		return this.guiLight != null ? this.guiLight : GuiLight.SIDE;
	}

	public ItemTransforms getTransforms()
	{
		// Only this model's own transforms; Minecraft's model fills each display context from its
		// parents too.
		return this.transforms;
	}

	public List<ItemOverride> getOverrides()
	{
		return this.overrides;
	}

	// "#name" and "name" look the same entry up in this model's textures, then its parents'; a reference resolves from this model again.
	public Material getMaterial(String name)
	{
		String key = name.startsWith("#") ? name.substring(1) : name;
		for (BlockModel model = this; model != null; model = model.parent)
		{
			Either<Material, String> entry = model.textureMap.get(key);
			// A chain of references that loops recurses without end here, while Minecraft tracks
			// visited names and gives the missing texture.
			if (entry != null) return entry.left().orElseGet(() -> this.getMaterial(entry.right().get()));
		}
		return new Material(InventoryMenu.BLOCK_ATLAS, MissingTextureAtlasSprite.getLocation());
	}

	public void resolveParents(Function<ResourceLocation, UnbakedModel> lookup)
	{
		if (this.parent == null && this.parentLocation != null && lookup.apply(this.parentLocation) instanceof BlockModel found)
		{
			this.parent = found;
			found.resolveParents(lookup);
		}
	}

	@Override
	public BakedModel bake(ModelBaker baker, Function<Material, TextureAtlasSprite> spriteGetter, ModelState state)
	{
		this.resolveParents(baker::getModel);
		Matrix4f rotation = state.getRotation().getMatrix();
		List<BakedQuad> unculled = new ArrayList<>();
		Map<Direction, List<BakedQuad>> culled = new EnumMap<>(Direction.class);

		for (BlockElement element : this.getElements())
		{
			element.faces().forEach((side, face) ->
			{
				BakedQuad quad = bakeFace(element, side, face.tintIndex(), spriteGetter.apply(this.getMaterial(face.texture())), rotation);
				if (face.cullForDirection() == null) unculled.add(quad);
				else culled.computeIfAbsent(rotate(rotation, face.cullForDirection()), d -> new ArrayList<>()).add(quad);
			});
		}

		// Ambient occlusion, gui light, transforms and overrides are not passed on as Minecraft
		// does, so the baked model answers fixed values.
		return new SimpleBakedModel(unculled, culled, spriteGetter.apply(this.getMaterial("particle")));
	}

	// The face shows the whole sprite; its corners are turned about the block's centre.
	private static BakedQuad bakeFace(BlockElement element, Direction side, int tintIndex, TextureAtlasSprite sprite, Matrix4f rotation)
	{
		Vector3f f = element.from();
		Vector3f t = element.to();
		float[][] corners = switch (side)
		{
			case DOWN -> new float[][] { { f.x, f.y, t.z }, { f.x, f.y, f.z }, { t.x, f.y, f.z }, { t.x, f.y, t.z } };
			case UP -> new float[][] { { f.x, t.y, f.z }, { f.x, t.y, t.z }, { t.x, t.y, t.z }, { t.x, t.y, f.z } };
			case NORTH -> new float[][] { { t.x, t.y, f.z }, { t.x, f.y, f.z }, { f.x, f.y, f.z }, { f.x, t.y, f.z } };
			case SOUTH -> new float[][] { { f.x, t.y, t.z }, { f.x, f.y, t.z }, { t.x, f.y, t.z }, { t.x, t.y, t.z } };
			case WEST -> new float[][] { { f.x, t.y, f.z }, { f.x, f.y, f.z }, { f.x, f.y, t.z }, { f.x, t.y, t.z } };
			case EAST -> new float[][] { { t.x, t.y, t.z }, { t.x, f.y, t.z }, { t.x, f.y, f.z }, { t.x, t.y, f.z } };
		};
		float[] us = { sprite.getU0(), sprite.getU0(), sprite.getU1(), sprite.getU1() };
		float[] vs = { sprite.getV0(), sprite.getV1(), sprite.getV1(), sprite.getV0() };

		// Five ints per vertex here, where Minecraft packs eight, adding colour, light and normal.
		int[] vertices = new int[4 * BakedQuad.VERTEX_SIZE];
		for (int i = 0; i < 4; i++)
		{
			Vector3f p = rotation.transformPosition(corners[i][0] / 16F - 0.5F, corners[i][1] / 16F - 0.5F, corners[i][2] / 16F - 0.5F, new Vector3f()).add(0.5F, 0.5F, 0.5F);
			float[] values = { p.x, p.y, p.z, us[i], vs[i] };
			for (int j = 0; j < BakedQuad.VERTEX_SIZE; j++)
				vertices[i * BakedQuad.VERTEX_SIZE + j] = Float.floatToRawIntBits(values[j]);
		}
		return new BakedQuad(vertices, tintIndex, rotate(rotation, side), sprite);
	}

	private static Direction rotate(Matrix4f rotation, Direction side)
	{
		Vector3f normal = rotation.transformDirection(NORMALS[side.ordinal()], new Vector3f());
		for (Direction direction : Direction.values())
			if (normal.dot(NORMALS[direction.ordinal()]) > 0.5F) return direction;
		return side;
	}

	public enum GuiLight
	{
		FRONT,
		SIDE
	}
}
