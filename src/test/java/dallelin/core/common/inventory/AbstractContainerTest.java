/*
 * Tests the shared container menu base using a small menu with four normal slots, an output slot
 * and a ghost slot. Shift-click moves go through moveItemStackTo over slots 0 to 4. A move first
 * merges into matching stacks and then, when overflow is allowed, fills one empty slot. Each take
 * from the output slot is reported back to the menu. A menu provider with extra data opens only
 * for server players and passes its written bytes along.
 */
package dallelin.core.common.inventory;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dallelin.core.platform.Services;

class AbstractContainerTest
{
	/**
	 * Stacks to 16, below the inventory's limit of 20, so the item's own limit caps merges into
	 * slot 0.
	 */
	static final Item PEARL = new Item(new Item.Properties().stacksTo(16));
	/**
	 * A client-side player, used where a player is needed without a server and as the player
	 * openMenu refuses.
	 */
	static final LocalPlayer BOB = new LocalPlayer(new ClientLevel(Level.OVERWORLD), BlockPos.ZERO, 0F, new GameProfile(UUID.randomUUID(), "Bob"));

	/** Slots 0-3 hold 20 each, then an output slot and a ghost slot. */
	static class Menu extends AbstractContainer implements IOutputSlot
	{
		/**
		 * Six slots with a per-slot limit of 20, matching the class comment.
		 */
		final InventoryInternal inventory = new InventoryInternal(null, "items", 6, 20, "inv");
		int taken; // 10 * count + 1 per reported take
		boolean overflow = true;

		Menu()
		{
			super(null, 1);
			for (int i = 0; i < 4; i++) this.slots.add(new Slot(this.inventory, i, 0, 0));
			this.slots.add(new SlotOutput(this.inventory, 4, 0, 0, this));
			this.slots.add(new IGhostSlots.SlotGhost(this.inventory, 5, 0, 0));
		}

		/**
		 * The end index 5 is exclusive, so moves reach slots 0 to 4 and never the ghost slot; the
		 * returned array holds the counts of all six slots.
		 */
		int[] move(ItemStack stack, boolean moved)
		{
			assertEquals(moved, this.moveItemStackTo(stack, 0, 5, false));
			return this.slots.stream().mapToInt(slot -> slot.getItem().getCount()).toArray();
		}

		@Override protected boolean allowOverflow() { return this.overflow; }
		@Override public boolean canTakeFromOutputSlot(int slot, Player player) { return true; }
		@Override public ItemStack shrinkStackSize(int slot, Player player, int amount) { return ItemStack.EMPTY; }
		@Override public void onPickupFromOutputSlot(int slot, Player player, ItemStack stack) { this.taken += stack.getCount() * 10 + 1; }
	}

	@Test
	void shiftClickMergesThenFillsOneEmptySlot()
	{
		Menu menu = new Menu();
		menu.inventory.setItem(0, new ItemStack(PEARL, 10));
		menu.inventory.setItem(1, new ItemStack(Items.STICK, 15));
		ItemStack sticks = new ItemStack(Items.STICK, 40);
		// Trace: slot 1 holds 15 sticks, so 5 merge and 35 remain; empty slot 2 then takes 20,
		// leaving 15. Slot 3 stays empty, so only one empty slot is filled.
		assertArrayEquals(new int[] { 10, 20, 20, 0, 0, 0 }, menu.move(sticks, true));
		assertEquals(15, sticks.getCount());
		// Pearls merge 6 into slot 0, taking it from 10 up to the cap of 16, and the other 4 go to
		// the first empty slot, 3; output slot 4 takes none.
		assertArrayEquals(new int[] { 16, 20, 20, 4, 0, 0 }, menu.move(new ItemStack(PEARL, 10), true));

		menu.overflow = false;
		menu.inventory.setItem(0, new ItemStack(PEARL, 10));
		menu.inventory.setItem(3, ItemStack.EMPTY);
		// Without overflow, slot 0 still tops up from 10 to 16, but the remaining 4 are not put
		// into empty slot 3 and the call reports false.
		assertArrayEquals(new int[] { 16, 20, 20, 0, 0, 0 }, menu.move(new ItemStack(PEARL, 10), false));
	}

	@Test
	void outputSlotTakesNothingInAndGhostSlotGivesNothingOut()
	{
		Menu menu = new Menu();
		for (int i = 0; i < 4; i++) menu.inventory.setItem(i, new ItemStack(PEARL, 1));
		// Sticks cannot merge with pearls, no normal slot is empty, and the empty output slot
		// accepts nothing, so nothing moves.
		assertArrayEquals(new int[] { 1, 1, 1, 1, 0, 0 }, menu.move(new ItemStack(Items.STICK, 3), false));

		menu.inventory.setItem(4, new ItemStack(Items.STICK, 8));
		Slot output = menu.slots.get(4);
		output.onTake(BOB, output.remove(3));
		output.onTake(BOB, output.remove(5));
		// Two takes of 3 and 5 give 3 × 10 + 1 plus 5 × 10 + 1, which is 31 + 51 = 82.
		assertEquals(82, menu.taken);
		// The ghost slot refuses pickup, even by a player.
		assertFalse(menu.slots.get(5).mayPickup(BOB));
	}

	@Test
	void menuWithDataOpensOnlyForServerPlayers(@TempDir File world)
	{
		MinecraftServer server = new MinecraftServer(world);
		ServerPlayer player = new ServerPlayer(server, server.overworld(), BOB.getGameProfile());
		MenuProviderWithData provider = new MenuProviderWithData()
		{
			@Override public Component getDisplayName() { return Component.literal("menu"); }
			@Override public Menu createMenu(int id, Inventory inventory, Player player) { return new Menu(); }
			// Extra data written for the client when the menu opens.
			@Override public void write(FriendlyByteBuf data) { data.writeVarInt(300); }
		};
		// openMenu returns the id of the menu it opened, which matches the last menu recorded on
		// the player.
		assertEquals(Services.COMMON.openMenu((Player) player, provider).getAsInt(), player.openedMenus.getLast().containerId());
		// 300 is written as a VarInt: its low seven bits, 0x2C, with the continuation bit set give
		// 0xAC, and 300 shifted right by 7 leaves 2.
		assertArrayEquals(new byte[] { (byte) 0xAC, 0x02 }, player.openedMenus.getLast().extraData());
		// A client-side player gets an empty result and no menu.
		assertTrue(Services.COMMON.openMenu(BOB, provider).isEmpty());
	}
}
