/*
 * Lets the player switch a tool's operating mode through changeMode. A shared helper appends
 * mode-change instructions to a tooltip list. Its choice of what to list depends on the
 * mode-change config and on whether the next and previous key bindings are bound.
 */
package dallelin.core.common.item;

import java.util.List;
import java.util.Objects;
import java.util.function.BiConsumer;

import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import dallelin.core.client.ClientStringUtil;
import dallelin.core.self.Configs;
import dallelin.core.self.client.EventHandlerClient;

/**
 * Modes allow the player to change the operation of their tools while working
 */
public interface IToolMode
{
	BiConsumer<List<Component>, Component> ADD_CHANGE_INSTRUCTIONS = (list, header) ->
	{
		header = Objects.requireNonNullElse(header, ClientStringUtil.translateAndComputeStyle("info.dallelin.mode_change"));
		boolean isMouse = Configs.GENERAL.toolModeChange.get().isMouse();
		boolean next = !EventHandlerClient.KEY_TOOL_NEXT.isUnbound();
		boolean previous = !EventHandlerClient.KEY_TOOL_PREVIOUS.isUnbound();
		boolean isKeys = Configs.GENERAL.toolModeChange.get().isKeyboard() && (next || previous);

		MutableComponent text = Component.literal("");

		// With both mouse and keys usable, the header gets its own line; otherwise it leads the
		// instruction line.
		if (isMouse && isKeys)
			list.add(header);
		else
			text.append(header);

		// With neither input usable, the next-mode key's name is shown as the fallback.
		if (!isMouse && !isKeys)
		{
			text.append(Component.literal(" ").append(EventHandlerClient.KEY_TOOL_NEXT.getTranslatedKeyMessage()));
		}
		else
		{
			// Lists the parts in the order scroll, next key, previous key, skipping any missing
			// ones. With mouse and only the next key bound this gives the sneak-scroll text, a
			// comma, then the key name, all in the header's style.
			text.append(Component.literal(" ")
					.append(isMouse ? Component.translatable("info.dallelin.sneak_scroll") : CommonComponents.EMPTY)
					.append(Component.literal(isMouse && isKeys ? ", " : ""))
					.append(isKeys && next ? EventHandlerClient.KEY_TOOL_NEXT.getTranslatedKeyMessage() : CommonComponents.EMPTY)
					.append(Component.literal(isKeys && next && previous ? ", " : ""))
					.append(isKeys && previous ? EventHandlerClient.KEY_TOOL_PREVIOUS.getTranslatedKeyMessage() : CommonComponents.EMPTY)
					.setStyle(header.getStyle()));
		}

		list.add(text);
	};

	boolean changeMode(Player player, ItemStack stack, boolean direction);
}
