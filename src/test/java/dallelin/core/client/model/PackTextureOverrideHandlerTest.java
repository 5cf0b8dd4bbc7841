/*
 * Checks that texture_remap.json files in resource packs map item ids to texture locations after a
 * reload. A pack added later overrides earlier ones for the same id. A file that is not a JSON
 * object, ids that name no item and ids that cannot be parsed are skipped without stopping the
 * other entries. AbstractModelCacheBuilder.getTexture reads the same remap.
 */
package dallelin.core.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ReloadableResourceManager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Host;

class PackTextureOverrideHandlerTest
{
	/**
	 * Writes the JSON to assets/dallelin/texture_remap.json inside a new folder named after id,
	 * then adds that folder as a pack; packs are added in call order.
	 */
	private static void pack(ReloadableResourceManager rm, Path dir, String id, String json) throws Exception
	{
		Path file = dir.resolve(id).resolve("assets/dallelin/texture_remap.json");
		Files.createDirectories(file.getParent());
		Files.writeString(file, json);
		rm.addPack(id, dir.resolve(id));
	}

	@Test
	void laterPackReplacesAndBadEntriesAreSkipped(@TempDir Path dir) throws Exception
	{
		Host.loadMod();
		ReloadableResourceManager rm = (ReloadableResourceManager) Minecraft.getInstance().getResourceManager();
		pack(rm, dir, "a", "{\"minecraft:stone\":\"minecraft:block/a\",\"minecraft:oak_log\":\"minecraft:block/log\"}");
		pack(rm, dir, "broken", "[\"not a map\"]");
		pack(rm, dir, "b", "{\"minecraft:stone\":\"minecraft:block/b\",\"minecraft:nope\":\"x:y\",\"Bad Id\":\"x:y\"}");
		// Both a and b map stone; b was added last, so its texture wins. Oak log keeps the mapping
		// from a, and air has no entry.
		rm.reload();
		ItemStack stone = new ItemStack(Items.STONE);
		assertEquals(ResourceLocation.parse("minecraft:block/b"), PackTextureOverrideHandler.get(stone));
		assertEquals(ResourceLocation.parse("minecraft:block/log"), PackTextureOverrideHandler.get(new ItemStack(Items.OAK_LOG)));
		assertFalse(PackTextureOverrideHandler.contains(new ItemStack(Items.AIR)));
		// getTexture returns the remapped location as a string.
		assertEquals("minecraft:block/b", new AbstractModelCacheBuilderTest.Parts(null).getTexture(stone));
	}
}
