/*
 * Runs a client and a server to check that the tool mode keys and sneak scrolling change the mode
 * of a held IToolMode item on both sides. A change runs first on the client and, after a sync, on
 * the server. The configured change method decides whether keys, scrolling or both are used. The
 * tooltip instructions follow that same setting.
 */
package dallelin.core.common.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dallelin.core.self.Configs;
import dallelin.core.self.client.EventHandlerClient;
import standin.Host;

class IToolModeTest
{
	/** Records each change as the side it ran on and its direction. */
	static class ModeTool extends Item implements IToolMode
	{
		/**
		 * One list serves both sides, since the client and server players hold the same item.
		 */
		final List<String> changes = new ArrayList<>();

		ModeTool()
		{
			super(new Item.Properties());
		}

		@Override
		public boolean changeMode(Player player, ItemStack stack, boolean direction)
		{
			// Returning true reports that the mode changed.
			changes.add((player.level().isClientSide() ? "client " : "server ") + (direction ? "next" : "previous"));
			return true;
		}
	}

	@Test
	void keysAndSneakScrollChangeTheHeldToolsMode(@TempDir File world) throws Exception
	{
		Host.loadMod();
		Host.startServer(world);
		try
		{
			ServerPlayer alice = Host.login("Alice");
			// The client's own player, alongside Alice's server-side player.
			Player local = Minecraft.getInstance().player;
			ModeTool tool = new ModeTool();
			local.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(tool));
			// Both players hold the same ModeTool, so both sides append to one list.
			alice.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(tool));

			EventHandlerClient.KEY_TOOL_PREVIOUS.press();
			// The key press is read on the client tick that follows.
			NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
			// Waits for the client's change to reach the server.
			Host.sync();
			assertEquals(List.of("client previous", "server previous"), tool.changes);

			// Scrolling changes the mode only while sneaking, and a scroll that did is consumed.
			assertFalse(NeoForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(1)).isCanceled());
			// Not sneaking, the scroll above was left uncanceled and changed nothing.
			local.setShiftKeyDown(true);
			assertTrue(NeoForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(1)).isCanceled());
			Host.sync();
			// A scroll of 1 changes to the next mode.
			assertEquals(List.of("client previous", "server previous", "client next", "server next"), tool.changes);

			// With the mouse alone configured, the keys do nothing.
			Configs.GENERAL.toolModeChange.set(Configs.ToolModeChange.MOUSE);
			EventHandlerClient.KEY_TOOL_NEXT.press();
			NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
			Host.sync();
			// Still four entries: neither side saw a change from the key.
			assertEquals(4, tool.changes.size());

			List<Component> lines = new ArrayList<>();
			// With the mouse setting, the instructions hold a single line naming sneak and scroll.
			IToolMode.ADD_CHANGE_INSTRUCTIONS.accept(lines, null);
			assertEquals(1, lines.size());
			assertTrue(lines.get(0).getString().contains("Sneak + Scroll"));
		}
		finally
		{
			// The config value is shared by all tests, so it is put back to both ways here,
			// whatever happened above.
			Configs.GENERAL.toolModeChange.set(Configs.ToolModeChange.BOTH);
			Host.stopServer();
		}
	}
}
