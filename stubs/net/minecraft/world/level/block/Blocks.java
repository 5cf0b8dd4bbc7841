// Stand-in for Minecraft's Blocks (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks
{
	public static final Block AIR = register("air", new AirBlock(BlockBehaviour.Properties.of()));
	public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.of()));
	public static final Block DIRT = register("dirt", new Block(BlockBehaviour.Properties.of()));
	public static final Block GLASS = register("glass", new Block(BlockBehaviour.Properties.of().sound(SoundType.GLASS).noOcclusion()));
	public static final Block GLOWSTONE = register("glowstone", new Block(BlockBehaviour.Properties.of().sound(SoundType.GLASS).lightLevel(state -> 15)));
	public static final Block OAK_LOG = register("oak_log", new RotatedPillarBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOD)));
	public static final Block STRIPPED_OAK_LOG = register("stripped_oak_log", new RotatedPillarBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOD)));
	public static final Block WHITE_CARPET = register("white_carpet", new CarpetBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOL)));
	public static final Block SCAFFOLDING = register("scaffolding", new ScaffoldingBlock(BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion()));
	public static final Block CAULDRON = register("cauldron", new CauldronBlock(BlockBehaviour.Properties.of().sound(SoundType.METAL).noOcclusion()));
	public static final Block WATER_CAULDRON = register("water_cauldron", new LayeredCauldronBlock(BlockBehaviour.Properties.of().sound(SoundType.METAL).noOcclusion(), CauldronInteraction.WATER));

	private static Block register(String name, Block block)
	{
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.fromNamespaceAndPath("minecraft", name), block);
	}
}
