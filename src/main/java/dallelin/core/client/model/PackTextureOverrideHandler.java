/*
 * Keeps a static map from item to texture, filled from every pack's copy of the remap file, once
 * at init and again on each reload. AbstractModelCacheBuilder.getTextureSprite checks contains and
 * get before it falls back to the item's own model. When two resources list the same item, the one
 * read later in the returned stack overwrites the earlier entry.
 */
package dallelin.core.client.model;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ReloadableResourceManager;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import dallelin.core.DalleLinCore;
import dallelin.core.common.Helpers;

/**
 * Loads dallelin:texture_remap.json from every pack, mapping an item id to a block-atlas texture
 * used as that item's texture.
 */
public class PackTextureOverrideHandler implements ResourceManagerReloadListener
{
	/**
	 * This single instance is the one registered as a reload listener.
	 */
	private static final PackTextureOverrideHandler INSTANCE = new PackTextureOverrideHandler();
	
	public static Gson GSON = (new GsonBuilder()).create();
	
	/**
	 * Shared static state; each reload clears it before loading again.
	 */
	private static final Map<Item, ResourceLocation> OVERRIDES = new HashMap<>();
	
	public static boolean contains(ItemStack stack)
	{
		return OVERRIDES.containsKey(stack.getItem());
	}
	
	public static ResourceLocation get(ItemStack stack)
	{
		// An unknown item gives the missing texture location rather than null.
		return OVERRIDES.getOrDefault(stack.getItem(), MissingTextureAtlasSprite.getLocation());
	}
	
	public static void init()
	{
		ResourceManager resourceManager = Minecraft.getInstance().getResourceManager();
		if (resourceManager instanceof ReloadableResourceManager) ((ReloadableResourceManager) resourceManager).registerReloadListener(INSTANCE);
		// Registering does not run the listener, so load is called here directly and overrides
		// exist before the first reload.
		INSTANCE.load();
	}
	
	
	public void onResourceManagerReload(ResourceManager resourceManager)
	{
		OVERRIDES.clear();
		load();
	}
	
	private void load()
	{
		ResourceLocation loc = ResourceLocation.parse("dallelin:texture_remap.json");
		List<Resource> resources = Minecraft.getInstance().getResourceManager().getResourceStack(loc);
		
		// The anonymous subclass captures the generic type Map<String, String> for Gson.
		Type token = (new TypeToken<Map<String, String>>(){}).getType();
		Map<String, String> map;
		
		for (Resource resource : resources)
		{
			try (BufferedReader reader = resource.openAsReader())
			{
				map = GSON.fromJson(reader, token);
			}
			catch (Exception e)
			{
				// A file that fails to read or parse skips only that pack's copy; the other packs
				// still load.
				DalleLinCore.LOGGER.error(String.format("Error loading texture_remap.json form %s\n\t%s", resource.sourcePackId(), e.getLocalizedMessage()));
				continue;
			}
			
			map.forEach((key, value) ->
			{
				try
				{
					ResourceLocation location = ResourceLocation.parse(key);
					// An empty stack means the key names no registered item, and the entry is
					// rejected.
					ItemStack stack = Helpers.findItemStack(1, location);
					
					if (stack.isEmpty()) throw new Exception(String.format("No registry entry for [%s] found", key));
					
					location = ResourceLocation.parse(value);
					// A later entry for the same item replaces the earlier one.
					OVERRIDES.put(stack.getItem(), location);
				}
				catch (Exception e) { DalleLinCore.LOGGER.error(String.format("Ignoring invalid texture_remap entry ['%s':'%s'] form %s\n\t%s", key, value, resource.sourcePackId(), e.getLocalizedMessage())); }
			});
		}
	}
}
