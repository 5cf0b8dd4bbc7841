/*
 * Answers two lighting questions for blocks, items and stacks, and packs a light level into a
 * block state property. The item and block overloads all reduce to a block's default state, and
 * non-block items and empty stacks yield false or 0. Per-state answers are computed on first
 * request and kept in two static maps. Separately, states carrying the LIGHTING property store a
 * coarse level whose setters and getters go through PackedData.
 */
package dallelin.core.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.EmptyBlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class BlockLightingHelper
{
	public static final EnumProperty<PackedData> LIGHTING = EnumProperty.create("lighting", PackedData.class);

	private static final Map<BlockState, Boolean> TRANSMISSIVE = new HashMap<>();
	private static final Map<BlockState, Integer> LUMINOSITY = new HashMap<>();

	private static void addBlockData(BlockState state)
	{
		// Evaluated against an empty world at the origin, so the answer depends only on the state,
		// not on where it is placed.
		TRANSMISSIVE.put(state, state.propagatesSkylightDown(EmptyBlockGetter.INSTANCE, BlockPos.ZERO));
		LUMINOSITY.put(state, state.getLightEmission());
	}

	public static boolean isTransmissive(ItemStack stack)
	{
		return !stack.isEmpty() ? isTransmissive(stack.getItem()) : false;
	}

	public static boolean isTransmissive(Item item)
	{
		return item instanceof BlockItem ? isTransmissive(((BlockItem) item).getBlock()) : false;
	}

	public static boolean isTransmissive(Block block)
	{
		return isTransmissive(block.defaultBlockState());
	}

	public static boolean isTransmissive(BlockState state)
	{
		// If either map is missing the state, addBlockData runs, and it fills both maps at once.
		if (!TRANSMISSIVE.containsKey(state)) addBlockData(state);
		return TRANSMISSIVE.getOrDefault(state, false);
	}

	public static int getLuminosity(ItemStack stack)
	{
		return !stack.isEmpty() ? getLuminosity(stack.getItem()) : 0;
	}

	public static int getLuminosity(Item item)
	{
		return item instanceof BlockItem ? getLuminosity(((BlockItem) item).getBlock()) : 0;
	}

	public static int getLuminosity(Block block)
	{
		return getLuminosity(block.defaultBlockState());
	}

	public static int getLuminosity(BlockState state)
	{
		if (!LUMINOSITY.containsKey(state)) addBlockData(state);
		return LUMINOSITY.getOrDefault(state, 0);
	}

	public static BlockState setLighting(BlockState state, int value, boolean onZeroPassLight)
	{
		// States without LIGHTING come back unchanged, and the two readers below give false and 0
		// for them.
		return state.hasProperty(LIGHTING) ? state.setValue(LIGHTING, state.getValue(LIGHTING).setLight(value, onZeroPassLight)) : state;
	}

	public static boolean doesLightPassThrough(BlockState state)
	{
		return state.hasProperty(LIGHTING) ? state.getValue(LIGHTING).passesSkylight() : false;
	}

	public static int getLightValue(BlockState state)
	{
		return state.hasProperty(LIGHTING) ? state.getValue(LIGHTING).getLightValue() : 0;
	}

	public static enum PackedData implements StringRepresentable
	{
		UNKNOWEN("unknowen"),
		BLOCKING("blocking"),
		PASSING("passing"),
		LVL3("emitting_3"),
		LVL6("emitting_6"),
		LVL9("emitting_9"),
		LVL12("emitting_12"),
		LVL15("emitting_15");

		private final String name;

		private PackedData(String name)
		{
			this.name = name;
		}

		public String getSerializedName()
		{
			return name;
		}

		/**
		 * Only UNKNOWEN and BLOCKING stop skylight; PASSING and every emitting level let it
		 * through.
		 */
		public boolean passesSkylight()
		{
			return this != UNKNOWEN && this != BLOCKING;
		}

		public int getLightValue()
		{
			return switch (this)
			{
				case LVL3 -> 3;
				case LVL6 -> 6;
				case LVL9 -> 9;
				case LVL12 -> 12;
				case LVL15 -> 15;
				default -> 0;
			};
		}

		public PackedData setLight(int value, boolean onZeroPassLight)
		{
			// Round down to a multiple of 3
			value = value / 3;
			// Integer division truncates toward zero: 7 gives 2 then 6, so LVL6; 2 gives 0, and 18
			// gives 18, both falling to the default.
			value = value * 3;
			return switch (value)
			{
				case 3 -> LVL3;
				case 6 -> LVL6;
				case 9 -> LVL9;
				case 12 -> LVL12;
				case 15 -> LVL15;
				// Any level without its own case, including 0 to 2 and negatives, picks PASSING or
				// BLOCKING by the flag rather than an emitting value.
				default -> onZeroPassLight ? PASSING : BLOCKING;
			};
		}
	};
}
