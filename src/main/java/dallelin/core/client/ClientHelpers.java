/*
 * Answers client-side questions about which render layers a block state or item uses, and holds
 * item property functions until a registration pass takes them. getLayers asks the state's baked
 * model: it prefers BasicBakedModel's own layer lookup and otherwise delegates to the platform
 * client service. The isOf, isTranslucent, isCutout, isSolid and canRenderIn checks all test that
 * list. Properties added with addProperty reach the game only when internal_registerProperties
 * later hands them to its consumer.
 */
package dallelin.core.client;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import dallelin.core.client.model.BasicBakedModel;
import dallelin.core.client.model.data.RenderData;
import dallelin.core.common.Helpers;
import dallelin.core.platform.Services;

public class ClientHelpers extends Helpers
{
	/**
	 * Keyed by item and property id, so adding the same pair twice keeps only the later function.
	 */
	private static Table<Item, String, ItemPropertyFunction> ITEM_PROPERTIES = HashBasedTable.create();

	public static void addProperty(Item item, String id, ItemPropertyFunction function)
	{
		ITEM_PROPERTIES.put(item, id, function);
	}

	public static void internal_registerProperties(Consumer<Table.Cell<Item, String, ItemPropertyFunction>> consumer)
	{
		ITEM_PROPERTIES.cellSet().forEach(consumer);
		// Emptied after handing out, so a second call passes nothing on and properties added later
		// go out only on the next call.
		ITEM_PROPERTIES.clear();
	}

	public static List<RenderType> getLayers(final BlockState state)
	{
		final BakedModel bakedModel = Minecraft.getInstance().getBlockRenderer().getBlockModel(state);
		// A fixed seed makes models that choose layers randomly answer the same way on every call
		// for the same state.
		final RandomSource rand = RandomSource.create(42L);

		if (bakedModel instanceof BasicBakedModel basicModel)
			return basicModel.getBlockLayersOrDefaults(state, rand, RenderData.EMPTY);

		return Services.CLIENT.getLayers(bakedModel, state, rand, RenderData.EMPTY);
	}

	public static boolean isOf(final BlockState state, final RenderType layer)
	{
		List<RenderType> layers = getLayers(state);
		return layers.contains(layer);
	}

	public static boolean isTranslucent(final BlockState state)
	{
		List<RenderType> layers = getLayers(state);
		// Several layer types count as translucent because a model may report either a render type
		// or a sheet type for the same kind; isCutout and isSolid work the same way.
		return layers.contains(RenderType.translucent()) || layers.contains(Sheets.translucentCullBlockSheet()) || layers.contains(Sheets.translucentItemSheet());
	}

	public static boolean isCutout(final BlockState state)
	{
		List<RenderType> layers = getLayers(state);
		return layers.contains(RenderType.cutout()) || layers.contains(RenderType.cutoutMipped()) || layers.contains(Sheets.cutoutBlockSheet());
	}

	public static boolean isSolid(final BlockState state)
	{
		List<RenderType> layers = getLayers(state);
		return layers.contains(RenderType.solid()) || layers.contains(Sheets.solidBlockSheet());
	}

	public static boolean canRenderIn(ItemStack stack, RenderType layer)
	{
		Item item = stack.getItem();

		// Block items are judged by the layers of their block's default state only, so layers that
		// other states of the block use are not seen.
		if (item instanceof BlockItem blockItem) // For BlockItems
		{
			return getLayers(blockItem.getBlock().defaultBlockState()).contains(layer);
		}

		// Other items are checked by comparing the item render type for this stack with the
		// requested layer.
		return ItemBlockRenderTypes.getRenderType(stack, false).equals(layer);
	}
}
