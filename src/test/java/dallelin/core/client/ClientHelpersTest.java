/*
 * Exercises the client helpers in a loaded host. An item property added with addProperty is only
 * readable through ItemProperties after a client setup event is posted and its enqueued work runs,
 * so Host.loadMod has to come first. Render-layer queries read the layers set on a block state's
 * baked model. NeoForgeClientHelper maps render data to model data and line widths to line types.
 */
package dallelin.core.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static dallelin.core.client.ClientHelpers.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.model.data.ModelData;

import org.junit.jupiter.api.Test;

import dallelin.core.client.model.AssembledBakedModel;
import dallelin.core.client.model.data.DataKeys;
import dallelin.core.client.model.data.RenderData;
import dallelin.core.platform.NeoForgeClientHelper;
import standin.Host;

class ClientHelpersTest
{
	@Test
	void queuedPropertiesAreRegisteredUnclamped() throws Exception
	{
		Host.loadMod();
		// The function is cast to the clamped type, yet call reads back 5, which lies outside the
		// 0 to 1 clamped range, so registration keeps the raw value.
		addProperty(Items.STICK, "dallelin:five", (ClampedItemPropertyFunction) (stack, level, entity, seed) -> 5F);
		// A fresh client setup: the mod's own ran when the host loaded it.
		Host.MOD_BUS.post(new FMLClientSetupEvent()).runEnqueuedWork();
		var stick = new ItemStack(Items.STICK);
		assertEquals(5F, ItemProperties.getProperty(stick, ResourceLocation.parse("dallelin:five")).call(stick, null, null, 0));
		// wrap adapts a plain ItemPropertyFunction so unclampedCall returns its raw 7. Wrapping an
		// instance that is already unclamped hands back that same instance rather than nesting
		// another wrapper.
		var plain = UnclampedItemPropertyFunction.wrap((ItemPropertyFunction) (stack, level, entity, seed) -> 7F);
		assertEquals(7F, plain.unclampedCall(stick, null, null, 0));
		assertSame(plain, UnclampedItemPropertyFunction.wrap(plain));
	}

	@Test
	void renderLayersModelDataAndLineTypes()
	{
		var state = new Block(BlockBehaviour.Properties.of()).defaultBlockState();
		// The model lists cutout-mipped and translucent layers, so the checks come out cutout
		// true, translucent true and solid false. Cutout-mipped therefore counts as cutout.
		Minecraft.getInstance().getBlockRenderer().setModel(state, new AssembledBakedModel(List.of()).setBlockLayers(RenderType.cutoutMipped(), RenderType.translucent()));
		assertEquals(List.of(true, true, false), List.of(isCutout(state), isTranslucent(state), isSolid(state)));
		// Stone reports that it can render in solid, and a stick in the translucent cull block
		// sheet.
		assertEquals(List.of(true, true), List.of(canRenderIn(new ItemStack(Items.STONE), RenderType.solid()), canRenderIn(new ItemStack(Items.STICK), Sheets.translucentCullBlockSheet())));

		var helper = new NeoForgeClientHelper();
		// Null render data and empty render data both map to ModelData.EMPTY.
		assertEquals(List.of(ModelData.EMPTY, ModelData.EMPTY), List.of(helper.getModelData(null), helper.getModelData(RenderData.EMPTY)));
		var data = RenderData.EMPTY.with(DataKeys.POS, BlockPos.ZERO);
		var modelData = helper.getModelData(data);
		// Equal render data built separately yields the identical ModelData instance, and the
		// wrapper property returns the original RenderData object.
		assertSame(modelData, helper.getModelData(RenderData.EMPTY.with(DataKeys.POS, BlockPos.ZERO)));
		assertSame(data, modelData.get(NeoForgeClientHelper.RENDER_DATA_WRAPPER));
		// Line types are reused per width: width 2 gives the same instance each time, and width 3
		// gives a different one.
		assertSame(helper.getLineType(2D), helper.getLineType(2D));
		assertNotSame(helper.getLineType(2D), helper.getLineType(3D));
	}
}
