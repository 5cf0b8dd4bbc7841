// Stand-in for NeoForge's BlockGeometryBakingContext (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.client.model.geometry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

/**
 * NeoForge's extra settings of a BlockModel: its render type hint, gui-3d flag and which named
 * parts are visible.
 */
public class BlockGeometryBakingContext
{
	public final BlockModel owner;
	private final Map<String, Boolean> visibility = new HashMap<>();
	@Nullable
	private ResourceLocation renderTypeHint;
	@Nullable
	private Boolean gui3d;

	public BlockGeometryBakingContext(BlockModel owner)
	{
		this.owner = owner;
	}

	@Nullable
	public ResourceLocation getRenderTypeHint()
	{
		return this.renderTypeHint;
	}

	public void setRenderType(@Nullable ResourceLocation renderTypeHint)
	{
		this.renderTypeHint = renderTypeHint;
	}

	public boolean isGui3d()
	{
		return this.gui3d == null || this.gui3d;
	}

	public void setGui3d(@Nullable Boolean gui3d)
	{
		this.gui3d = gui3d;
	}

	public boolean isComponentVisible(String part, boolean fallback)
	{
		return this.visibility.getOrDefault(part, fallback);
	}

	public void setComponentVisibility(String part, boolean visible)
	{
		this.visibility.put(part, visible);
	}

	/** Takes over the other context's settings. */
	public void copyFrom(BlockGeometryBakingContext other)
	{
		this.renderTypeHint = other.renderTypeHint;
		this.gui3d = other.gui3d;
		this.visibility.clear();
		this.visibility.putAll(other.visibility);
	}
}
