/*
 * Client-side wiring: setup installs the particle and texture handlers, the client player supplier
 * and item property functions, and the two tool-mode keys and the block and item colour handlers
 * are registered. Logging in marks the network ready and syncs player configs; logging out clears
 * the flag. Each tick drains clicks of the keys, and sneak-scrolling is a second input; both reach
 * changeToolMode, which changes the held tool's mode locally and sends PacketToolMode so the
 * server does the same.
 */
package dallelin.core.self.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import dallelin.core.DalleLinCore;
import dallelin.core.client.ClientHelpers;
import dallelin.core.client.ClientParticleHelper;
import dallelin.core.client.ColorHandler;
import dallelin.core.client.UnclampedItemPropertyFunction;
import dallelin.core.client.model.PackTextureOverrideHandler;
import dallelin.core.common.PlayerConfigs;
import dallelin.core.common.item.IToolMode;
import dallelin.core.platform.Services;
import dallelin.core.self.Configs;
import dallelin.core.self.network.PacketToolMode;

public class EventHandlerClient
{
	/**
	 * Bound by default to the right and left bracket keys; onRegisterKeys must register both
	 * before the game uses them.
	 */
	public static final KeyMapping KEY_TOOL_NEXT = new KeyMapping("key.dallelin.tool_next", InputConstants.KEY_RBRACKET, "key.categories.dallelin");
	public static final KeyMapping KEY_TOOL_PREVIOUS = new KeyMapping("key.dallelin.tool_previous", InputConstants.KEY_LBRACKET, "key.categories.dallelin");

	public static void onClientSetup(FMLClientSetupEvent event)
	{
		ClientParticleHelper.init();
		PackTextureOverrideHandler.init();
		DalleLinCore.CLIENT_PLAYER = () -> Minecraft.getInstance().player;
		// enqueueWork runs the registration on the main thread after the setup event; each table
		// cell gives an item (row), a property name (column) and a function (value), wrapped by
		// UnclampedItemPropertyFunction.
		event.enqueueWork(() -> ClientHelpers.internal_registerProperties(cell -> ItemProperties.register(cell.getRowKey(), ResourceLocation.parse(cell.getColumnKey()), UnclampedItemPropertyFunction.wrap(cell.getValue()))));
	}

	public static void onRegisterKeys(RegisterKeyMappingsEvent event)
	{
		event.register(KEY_TOOL_NEXT);
		event.register(KEY_TOOL_PREVIOUS);
	}

	public static void onRegisterBlockColors(RegisterColorHandlersEvent.Block event)
	{
		ColorHandler.internal_registerBlocks(block -> event.register(ColorHandler.BlockColor.INSTANCE, block));
	}

	public static void onRegisterItemColors(RegisterColorHandlersEvent.Item event)
	{
		ColorHandler.internal_registerItems(item -> event.register(ColorHandler.ItemColor.INSTANCE, item));
	}

	@SubscribeEvent
	public static void onLoggingIn(ClientPlayerNetworkEvent.LoggingIn event)
	{
		Services.NETWORK.setClientReady(true);
		PlayerConfigs.preformSync(PlayerConfigs.Side.CLIENT, event.getPlayer());
	}

	@SubscribeEvent
	public static void onLoggingOut(ClientPlayerNetworkEvent.LoggingOut event)
	{
		Services.NETWORK.setClientReady(false);
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event)
	{
		// Clicks of both keys are drained even when keys are switched off, so presses made
		// meanwhile do not pile up and fire once keys are switched back on.
		boolean keys = Configs.GENERAL.toolModeChange.get().isKeyboard();

		while (KEY_TOOL_NEXT.consumeClick()) if (keys) changeToolMode(true);
		while (KEY_TOOL_PREVIOUS.consumeClick()) if (keys) changeToolMode(false);
	}

	@SubscribeEvent
	public static void onMouseScroll(InputEvent.MouseScrollingEvent event)
	{
		Player player = Minecraft.getInstance().player;

		// Scrolling up (positive delta) picks the next mode. The event is cancelled only when a
		// mode changed, so any other scroll keeps its normal effect.
		if (player != null && player.isShiftKeyDown() && Configs.GENERAL.toolModeChange.get().isMouse() && event.getScrollDeltaY() != 0 && changeToolMode(event.getScrollDeltaY() > 0)) event.setCanceled(true);
	}

	/**
	 * Changes the mode of the tool in the main hand on the client, and when it changed, asks the
	 * server to do the same.
	 */
	private static boolean changeToolMode(boolean next)
	{
		Player player = Minecraft.getInstance().player;
		ItemStack stack = player == null ? ItemStack.EMPTY : player.getMainHandItem();

		// With no player the stack is empty and the instanceof check fails before changeMode could
		// see a null player; no packet is sent when changeMode reports no change.
		if (!(stack.getItem() instanceof IToolMode tool) || !tool.changeMode(player, stack, next)) return false;

		// PacketRegistration's server handler repeats changeMode on the server's held stack in the
		// same direction.
		Services.NETWORK.sendToServer(new PacketToolMode(next));
		return true;
	}
}
