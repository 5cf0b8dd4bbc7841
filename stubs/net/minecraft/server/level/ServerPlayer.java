// Stand-in for Minecraft's ServerPlayer (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.server.level;

import java.util.List;
import java.util.OptionalInt;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * A player on the server, with its connection (packets sent to it are recorded there). Menus it
 * opens are built from their provider and recorded in openedMenus, with the extra data written
 * for the client.
 */
public class ServerPlayer extends Player
{
	public final MinecraftServer server;
	/** The connection to the player's client; the host may replace it. */
	public ServerGamePacketListenerImpl connection;
	private int containerCounter;

	/** Host-only: every menu opened, in order. */
	public final List<ServerPlayer.OpenedMenu> openedMenus = new CopyOnWriteArrayList<>();

	/** A player of the server in the level, standing at the level's origin. */
	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile)
	{
		super(level, BlockPos.ZERO, 0.0F, gameProfile);
		this.server = server;
		this.connection = new ServerGamePacketListenerImpl(server, this);
	}

	public ServerLevel serverLevel()
	{
		return (ServerLevel) this.level();
	}

	public MinecraftServer getServer()
	{
		return this.server;
	}

	/** The player as the source of the commands it runs. */
	public CommandSourceStack createCommandSourceStack()
	{
		return new CommandSourceStack(this);
	}

	/** Opens the provider's menu with the next container id; empty when the provider makes none. */
	@Override
	public OptionalInt openMenu(MenuProvider provider)
	{
		return this.openMenu(provider, (Consumer<RegistryFriendlyByteBuf>) null);
	}

	/** As openMenu(provider), with extraDataWriter writing the data the client's menu is built from. */
	@Override
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter)
	{
		if (provider == null) return OptionalInt.empty();

		this.containerCounter = this.containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(this.containerCounter, this.getInventory(), this);
		if (menu == null) return OptionalInt.empty();

		byte[] extraData = new byte[0];
		if (extraDataWriter != null)
		{
			RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), this.server.registryAccess());
			extraDataWriter.accept(buffer);
			extraData = new byte[buffer.readableBytes()];
			buffer.readBytes(extraData);
		}

		// Sends no open-screen packet and leaves any open menu unclosed, unlike Minecraft, which
		// does both.
		this.containerMenu = menu;
		this.openedMenus.add(new ServerPlayer.OpenedMenu(this.containerCounter, menu, provider.getDisplayName(), extraData));
		return OptionalInt.of(this.containerCounter);
	}

	/** Host-only record of an opened menu: its id, the menu, its title and the extra data sent. */
	public record OpenedMenu(int containerId, AbstractContainerMenu menu, Component title, byte[] extraData)
	{
	}
}
