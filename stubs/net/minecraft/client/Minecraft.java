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
import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemModelShaper;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.BlockModelRotation;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ReloadableResourceManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;

/**
 * The client: one instance, made on first use. It holds the player, level and what the player
 * aims at (all set by the host), the options, the particle engine, the font, the resource
 * manager (folder packs, none at start), the texture atlases, colours and model lookups.
 */
public class Minecraft implements Executor
{
	@Nullable
	private static Minecraft instance;

	@Nullable
	public LocalPlayer player;
	@Nullable
	public ClientLevel level;
	@Nullable
	public HitResult hitResult;
	public final Options options = new Options();
	public final ParticleEngine particleEngine = new ParticleEngine(null);
	public final Font font = new Font();

	private final ReloadableResourceManager resourceManager = new ReloadableResourceManager();
	private final Map<ResourceLocation, TextureAtlas> atlases = new HashMap<>();
	private final BlockColors blockColors = new BlockColors();
	private final ItemColors itemColors = new ItemColors();
	private final BakedModel missingModel;
	private final BlockRenderDispatcher blockRenderer;
	private final ItemRenderer itemRenderer;
	private ModelBakery modelBakery;
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	private Minecraft()
	{
		this.modelBakery = this.newModelBakery();
		this.missingModel = this.modelBakery.bake(ModelBakery.MISSING_MODEL_LOCATION, BlockModelRotation.X0_Y0);
		this.blockRenderer = new BlockRenderDispatcher(this.missingModel);
		this.itemRenderer = new ItemRenderer(new ItemModelShaper(this.missingModel));
		// The models are read again from the packs on every reload, before any other listener runs.
		this.resourceManager.registerReloadListener((ResourceManagerReloadListener) manager -> this.modelBakery = this.newModelBakery());
	}

	/** Queues work for the client's main thread, which runs it in runAllTasks. */
	@Override
	public void execute(Runnable task)
	{
		this.tasks.add(task);
	}

	/** Host-only: runs the queued work on the calling thread, the client's main thread. */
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

	private ModelBakery newModelBakery()
	{
		return new ModelBakery(this.resourceManager, material -> this.getAtlas(material.atlasLocation()).getSprite(material.texture()));
	}

	/** Host-only: the level the client shows (the particle engine follows it). */
	public void setLevel(@Nullable ClientLevel level)
	{
		this.level = level;
		this.particleEngine.setLevel(level);
	}

	public ResourceManager getResourceManager()
	{
		return this.resourceManager;
	}

	/** Host-only: the atlas at this location (made empty, with only the missing sprite, on first use). */
	public TextureAtlas getAtlas(ResourceLocation location)
	{
		return this.atlases.computeIfAbsent(location, TextureAtlas::new);
	}

	public Function<ResourceLocation, TextureAtlasSprite> getTextureAtlas(ResourceLocation location)
	{
		return this.getAtlas(location)::getSprite;
	}

	/** Host-only: the bakery over the current packs (a new one after each reload). */
	public ModelBakery getModelBakery()
	{
		return this.modelBakery;
	}

	/** Host-only: the baked missing model (a cube with the missing texture). */
	public BakedModel getMissingModel()
	{
		return this.missingModel;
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
