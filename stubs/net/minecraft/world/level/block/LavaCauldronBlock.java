// Stand-in for Minecraft's LavaCauldronBlock (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LavaCauldronBlock extends AbstractCauldronBlock
{
	public LavaCauldronBlock(BlockBehaviour.Properties properties)
	{
		super(properties, CauldronInteraction.LAVA);
	}
}
