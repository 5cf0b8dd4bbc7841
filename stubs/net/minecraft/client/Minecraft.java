// Stand-in for Minecraft's Minecraft (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.function.Function;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemModelShaper;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.BlockModelRotation;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ReloadableResourceManager;
import net.minecraft.server.packs.resources.ResourceManager;

/**
 * Lazily builds one shared client whose execute only queues each task until runAllTasks, unlike
 * Minecraft, which runs a task given on its own thread at once.
 */
public class Minecraft implements Executor
{
	private static Minecraft instance;

	public LocalPlayer player;
	public final Options options = new Options();
	public final ParticleEngine particleEngine = new ParticleEngine(null);

	private final ReloadableResourceManager resourceManager = new ReloadableResourceManager();
	private final Map<ResourceLocation, Map<ResourceLocation, TextureAtlasSprite>> atlases = new HashMap<>();
	private final BlockColors blockColors = new BlockColors();
	private final ItemColors itemColors = new ItemColors();
	private final BlockRenderDispatcher blockRenderer;
	private final ItemRenderer itemRenderer;
	private final ModelBakery modelBakery = new ModelBakery();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	private Minecraft()
	{
		BakedModel missing = this.modelBakery.getModel(ModelBakery.MISSING_MODEL_LOCATION).bake(this.modelBakery, material -> this.getTextureAtlas(material.atlasLocation()).apply(material.texture()), BlockModelRotation.X0_Y0);
		this.blockRenderer = new BlockRenderDispatcher(missing);
		this.itemRenderer = new ItemRenderer(new ItemModelShaper(missing));
	}

	@Override
	public void execute(Runnable task)
	{
		this.tasks.add(task);
	}

	public void runAllTasks()
	{
		for (Runnable task; (task = this.tasks.poll()) != null;)
			task.run();
	}

	public static synchronized Minecraft getInstance()
	{
		if (instance == null) instance = new Minecraft();
		return instance;
	}

	public void setLevel(ClientLevel level)
	{
		this.particleEngine.setLevel(level);
	}

	public ResourceManager getResourceManager()
	{
		return this.resourceManager;
	}

	// Each texture asked for gets its own 1/64 by 1/64 cell of the atlas, in the order asked.
	public Function<ResourceLocation, TextureAtlasSprite> getTextureAtlas(ResourceLocation location)
	{
		Map<ResourceLocation, TextureAtlasSprite> sprites = this.atlases.computeIfAbsent(location, l -> new HashMap<>());
		return name -> sprites.computeIfAbsent(name, n ->
		{
			// The size is read before the new sprite goes in, so the 66th name gets u = 1/64 and v
			// = 1/64.
			float u = sprites.size() % 64 / 64F;
			float v = sprites.size() / 64 / 64F;
			return new TextureAtlasSprite(location, new SpriteContents(n), u, v, u + 1 / 64F, v + 1 / 64F);
		});
	}

	public ModelBakery getModelBakery()
	{
		return this.modelBakery;
	}

	public BlockColors getBlockColors()
	{
		return this.blockColors;
	}

	public ItemColors getItemColors()
	{
		return this.itemColors;
	}

	public BlockRenderDispatcher getBlockRenderer()
	{
		return this.blockRenderer;
	}

	public ItemRenderer getItemRenderer()
	{
		return this.itemRenderer;
	}
}
