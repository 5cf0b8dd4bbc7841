// Stand-in for Minecraft's CauldronBlock (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CauldronBlock extends AbstractCauldronBlock
{
	public CauldronBlock(BlockBehaviour.Properties properties)
	{
		super(properties, CauldronInteraction.EMPTY);
	}
}
