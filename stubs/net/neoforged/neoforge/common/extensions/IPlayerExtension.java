// Stand-in for NeoForge's IPlayerExtension (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.common.extensions;

import java.util.OptionalInt;
import java.util.function.Consumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;

/**
 * NeoForge's additions to Player.
 */
public interface IPlayerExtension
{
	/**
	 * Opens the provider's menu, with extraDataWriter writing the data the client builds its menu
	 * from. Only a server player opens menus (ServerPlayer overrides this); otherwise empty.
	 */
	default OptionalInt openMenu(MenuProvider menuProvider, Consumer<RegistryFriendlyByteBuf> extraDataWriter)
	{
		return OptionalInt.empty();
	}
}
