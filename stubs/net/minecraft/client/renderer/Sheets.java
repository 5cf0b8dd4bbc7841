// Stand-in for Minecraft's Sheets (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

/**
 * The entity render types drawn on the block atlas (used for items and block entities).
 */
public class Sheets
{
	private static final RenderType SOLID_BLOCK_SHEET = new RenderType.Named("entity_solid_block_sheet", DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 1536, true, false);
	private static final RenderType CUTOUT_BLOCK_SHEET = new RenderType.Named("entity_cutout_block_sheet", DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 1536, true, false);
	private static final RenderType TRANSLUCENT_ITEM_SHEET = new RenderType.Named("item_entity_translucent_cull_block_sheet", DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 1536, true, true);
	private static final RenderType TRANSLUCENT_CULL_BLOCK_SHEET = new RenderType.Named("entity_translucent_cull_block_sheet", DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 1536, true, true);

	public static RenderType solidBlockSheet()
	{
		return SOLID_BLOCK_SHEET;
	}

	public static RenderType cutoutBlockSheet()
	{
		return CUTOUT_BLOCK_SHEET;
	}

	public static RenderType translucentItemSheet()
	{
		return TRANSLUCENT_ITEM_SHEET;
	}

	public static RenderType translucentCullBlockSheet()
	{
		return TRANSLUCENT_CULL_BLOCK_SHEET;
	}
}
