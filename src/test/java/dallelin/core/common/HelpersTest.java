/*
 * Checks the general Helpers functions against a simple Level and Player: block coordinates from
 * doubles, item lookup by id or tag, and stack comparison. It also covers giving and dropping
 * items, ray tests from the player's eye against shapes, blocks and entities, and enchantment
 * levels. Team id and name are checked on a running server, which needs the mod loaded and is
 * stopped in finally even if an assertion fails.
 */
package dallelin.core.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.authlib.GameProfile;

import dallelin.core.self.teams.PlayerTeam;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import standin.Host;

class HelpersTest
{
	@Test
	void itemLookupsAndBlockCoordinates()
	{
		// Coordinates are floored rather than truncated: -1.5 becomes -2, and an exact -2.0 stays
		// -2.
		assertArrayEquals(new int[] { -2, 3 }, Helpers.getBlockXZ(-1.5, 3.5));
		assertArrayEquals(new int[] { -2, 0 }, Helpers.getBlockXZ(-2.0, 0.0));

		// A first argument of 0 still yields a stack of count 1.
		ItemStack stick = Helpers.findItemStack(0, "minecraft", "stick");
		assertSame(Items.STICK, stick.getItem());
		assertEquals(1, stick.getCount());
		// The tag is bound so the lookup by tag name finds the stick; an unbound tag gives an
		// empty stack.
		BuiltInRegistries.ITEM.bindTag(TagHelper.ITEMS.getTagKey("c:rods/wooden"), List.of(Items.STICK));
		assertSame(Items.STICK, Helpers.findItemStack(2, "c:rods/wooden").getItem());
		assertTrue(Helpers.findItemStack(2, "c:nope").isEmpty());

		ItemStack marked = new ItemStack(Items.STICK);
		CompoundTag tag = new CompoundTag();
		tag.putInt("n", 1);
		NbtHelper.setTo(marked, tag);
		// Differing custom data makes the stacks unequal unless true is passed, which ignores it.
		// An empty stack still does not match the stick.
		assertFalse(Helpers.areItemStacksEqual(stick, marked));
		assertTrue(Helpers.areItemStacksEqual(stick, marked, true));
		assertFalse(Helpers.areItemStacksEqual(stick, ItemStack.EMPTY, true));
	}

	@Test
	void givingDroppingAndRays()
	{
		Level level = new Level(false, Level.OVERWORLD);
		// At (0.5, 0, 0.5) with the eye at 1.62, looking along +z.
		Player player = new Player(level, BlockPos.ZERO, 0, new GameProfile(UUID.randomUUID(), "P")) {};
		// Giving into a free slot fills slot 0 and plays the pickup sound at the player's x of
		// 0.5, volume 0.2.
		assertTrue(Helpers.giveItem(player, new ItemStack(Items.STICK)));
		assertSame(Items.STICK, player.getInventory().items.get(0).getItem());
		Level.PlayedSound sound = level.playedSounds.getLast();
		assertEquals(List.of(SoundEvents.ITEM_PICKUP, 0.5, 0.2F), List.of(sound.sound(), sound.x(), sound.volume()));
		player.getInventory().items.replaceAll(s -> new ItemStack(Items.STONE, 64));
		// With every slot full of stone, giving fails and the stick is dropped as an ItemEntity in
		// the player's block.
		assertFalse(Helpers.giveItem(player, new ItemStack(Items.STICK)));
		ItemEntity drop = (ItemEntity) level.entities.getLast();
		assertEquals(List.of(Items.STICK, BlockPos.ZERO), List.of(drop.getItem().getItem(), drop.blockPosition()));
		// At negative coordinates the drop still lands in the block the player stands in.
		player.setPos(-3.5, 64, -7.25);
		assertFalse(Helpers.giveItem(player, new ItemStack(Items.STICK)));
		assertEquals(new BlockPos(-4, 64, -8), level.entities.removeLast().blockPosition());
		player.setPos(0.5, 0, 0.5);
		// Only the first give played a sound, so failed gives drop the item without a sound.
		assertEquals(1, level.playedSounds.size());
		// An empty stack is not dropped and a client-side level spawns nothing. That leaves only
		// the drop from the first failed give, since the later one was removed.
		Helpers.dropItem(level, BlockPos.ZERO, ItemStack.EMPTY);
		Level client = new Level(true, Level.OVERWORLD);
		Helpers.dropItem(client, BlockPos.ZERO, new ItemStack(Items.STICK));
		assertEquals(List.of(1, 0), List.of(level.entities.size(), client.entities.size()));

		BlockPos pos = new BlockPos(0, 1, 2);
		var bottom = Shapes.box(0, 0, 0, 1, 0.5, 1);
		// The eye at y 1.62 looks along +z toward the block at (0, 1, 2). The ray reaches the box
		// spanning z 0 to 0.25 before the one starting at z 0.5, so index 1 is returned. The
		// half-height bottom box ends at y 1.5, below the eye line, giving -1.
		assertEquals(1, Helpers.getSubShapeHit(player, pos, Shapes.box(0, 0, 0.5, 1, 1, 1), Shapes.box(0, 0, 0, 1, 1, 0.25), bottom));
		assertEquals(-1, Helpers.getSubShapeHit(player, pos, bottom));

		level.setBlock(pos, Blocks.STONE.defaultBlockState(), 3);
		// The ray meets stone's north face at z 2, straight ahead at eye height.
		BlockInfo info = Helpers.getBlockInfront(level, player, 0, false);
		assertEquals(List.of(pos, Blocks.STONE, Direction.NORTH, new Vec3(0.5, 1.62F, 2)), List.of(info.pos, info.block, info.face, info.vec));

		// A non-living entity nearest on the ray is passed over, then the nearer of two players wins.
		level.entities.clear();
		level.addFreshEntity(new ItemEntity(level, 0.5, 1.5, 1.5, new ItemStack(Items.STICK)));
		level.addFreshEntity(new Player(level, new BlockPos(0, 0, 3), 0, new GameProfile(UUID.randomUUID(), "Far")) {});
		Player near = new Player(level, new BlockPos(0, 0, 2), 0, new GameProfile(UUID.randomUUID(), "Near")) {};
		level.addFreshEntity(near);
		// The item entity at z 1.5 is nearer but not living, so the player placed at block z 2
		// wins over the one at z 3. With 0.5 as the last argument, nothing is returned.
		assertSame(near, Helpers.getLivingEntityInFront(level, player, 0));
		assertNull(Helpers.getLivingEntityInFront(level, player, 0.5));

		var missing = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("minecraft", "sharpness"));
		// A plain stick has level 0 for this enchantment key.
		assertEquals(0, Helpers.getEnchantmentLevel(new ItemStack(Items.STICK), level.registryAccess(), missing));
	}

	@Test
	void teamIdAndName(@TempDir File world) throws Exception
	{
		Host.loadMod();
		Host.startServer(world);
		try
		{
			ServerPlayer dana = Host.login("Dana");
			// The team is created on the server thread, and the test waits for that before reading
			// the id.
			Host.server.runAndWait(() -> PlayerTeam.create("t_helpers", dana, Component.literal("Helpers Team")));
			assertEquals("t_helpers", Helpers.getPlayerTeamID(dana));
			assertEquals("Helpers Team", Helpers.getTeamDisplayName("t_helpers"));
			// A null player gives an empty team id.
			assertEquals("", Helpers.getPlayerTeamID(null));
		}
		finally
		{
			Host.stopServer();
		}
	}
}
