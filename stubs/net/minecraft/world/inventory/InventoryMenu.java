// Stand-in for Minecraft's InventoryMenu (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.inventory;

import net.minecraft.resources.ResourceLocation;

/** Only the block atlas id is needed here; the player inventory menu itself is not stood in for. */
public class InventoryMenu
{
	public static final ResourceLocation BLOCK_ATLAS = ResourceLocation.fromNamespaceAndPath("minecraft", "textures/atlas/blocks.png");
}
