// Stand-in for Minecraft's Sheets (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer;

public class Sheets
{
	/**
	 * Each sheet here uses the block vertex format, while Minecraft's sheets are entity render
	 * types with the entity vertex format.
	 */
	private static final RenderType SOLID_BLOCK_SHEET = new RenderType.Named("entity_solid_block_sheet");
	private static final RenderType CUTOUT_BLOCK_SHEET = new RenderType.Named("entity_cutout_block_sheet");
	private static final RenderType TRANSLUCENT_ITEM_SHEET = new RenderType.Named("item_entity_translucent_cull");
	private static final RenderType TRANSLUCENT_CULL_BLOCK_SHEET = new RenderType.Named("entity_translucent_cull_block_sheet");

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
