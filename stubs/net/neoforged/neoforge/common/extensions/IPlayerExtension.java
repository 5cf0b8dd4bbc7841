// Stand-in for NeoForge's IPlayerExtension (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.common.extensions;

import java.util.OptionalInt;
import java.util.function.Consumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;

public interface IPlayerExtension
{
	default OptionalInt openMenu(MenuProvider menuProvider, Consumer<RegistryFriendlyByteBuf> extraDataWriter)
	{
		// Opens nothing; NeoForge opens the menu for a server player and returns its id.
		return OptionalInt.empty();
	}
}
