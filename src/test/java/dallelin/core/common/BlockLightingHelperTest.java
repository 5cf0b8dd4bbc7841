/*
 * Checks the LIGHTING block-state helpers. setLighting stores a light level and a flag on states
 * that have the property, and returns other states as the same object. getLightValue and
 * doesLightPassThrough read those values back. Luminosity and transmissiveness are also read from
 * plain blocks and item stacks.
 */
package dallelin.core.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

class BlockLightingHelperTest
{
	@Test
	void lightingPropertyAndStateValues()
	{
		Block lamp = new Block(BlockBehaviour.Properties.of())
		{
			@Override
			protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)
			{
				builder.add(BlockLightingHelper.LIGHTING);
			}
		};
		// Level 8 with false reads back as light 6 yet still passes light. Level 2 with true reads
		// back as 0 and passes. Only level 0 with false reports no pass-through.
		BlockState state = BlockLightingHelper.setLighting(lamp.defaultBlockState(), 8, false);
		assertEquals(6, BlockLightingHelper.getLightValue(state));
		assertTrue(BlockLightingHelper.doesLightPassThrough(state));
		state = BlockLightingHelper.setLighting(state, 2, true);
		assertEquals(0, BlockLightingHelper.getLightValue(state));
		assertTrue(BlockLightingHelper.doesLightPassThrough(state));
		assertFalse(BlockLightingHelper.doesLightPassThrough(BlockLightingHelper.setLighting(state, 0, false)));
		BlockState stone = Blocks.STONE.defaultBlockState();
		// Stone lacks the LIGHTING property, so the identical state object comes back.
		assertSame(stone, BlockLightingHelper.setLighting(stone, 15, true));

		assertEquals(15, BlockLightingHelper.getLuminosity(Blocks.GLOWSTONE));
		assertTrue(BlockLightingHelper.isTransmissive(Blocks.GLASS));
		// A stone item stack is not transmissive, while the glass block is.
		assertFalse(BlockLightingHelper.isTransmissive(new ItemStack(Items.STONE)));
	}
}
