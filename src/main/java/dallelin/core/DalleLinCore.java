/*
 * Holds the mod's shared constants: its namespace, a logger, and two helpers that put a path under
 * that namespace, one as a ResourceLocation and one as text.
 */
package dallelin.core;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DalleLinCore
{
	public static final String MOD_ID = "shetiphiancore";
	public static final String MOD_NAME = "DalleLinCore";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_NAME);
	/**
	 * Both helpers prefix the path with MOD_ID, so RESOURCE.apply("x") and IDSTRING.apply("x")
	 * name the same id; the second gives the text shetiphiancore:x.
	 */
	public static final Function<String, ResourceLocation> RESOURCE = (path) -> ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
	public static final Function<String, String> IDSTRING = (path) -> String.format("%s:%s", MOD_ID, path);

	public static final ResourceLocation CONFIGKEY_COLOR_BLEND_MODE = RESOURCE.apply("color_blend_mode");

	// Helper for the client player
	public static Supplier<Player> CLIENT_PLAYER = () -> null;
}
