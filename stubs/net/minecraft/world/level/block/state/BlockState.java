// Stand-in for Minecraft's BlockState (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.neoforge.common.extensions.IBlockStateExtension;

public class BlockState extends BlockBehaviour.BlockStateBase implements IBlockStateExtension
{
	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values)
	{
		super(owner, values);
	}
}
