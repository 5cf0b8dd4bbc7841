/*
 * Checks how translated tooltip text is split into lines and how section-sign formatting codes
 * become a Style. The mod is loaded first so that the translation key resolves.
 */
package dallelin.core.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;

import org.junit.jupiter.api.Test;

import standin.Host;

class ClientStringUtilTest
{
	@Test
	void tooltipLinesAndStyle() throws Exception
	{
		Host.loadMod();
		List<Component> tooltip = new ArrayList<>();
		ClientStringUtil.translateAndSplitTooltip("info.dallelin.mode_change", tooltip);
		assertEquals(1, tooltip.size());
		assertEquals("\u00a77Change mode:", tooltip.get(0).getString());
		Component c = ClientStringUtil.translateAndComputeStyle("info.dallelin.mode_change");
		// A white code is prefixed to the text, and the style is taken from the codes inside it;
		// here the gray code gives colour 0xAAAAAA.
		assertEquals("\u00a7f\u00a77Change mode:", c.getString());
		assertEquals(new Style(new TextColor(0xAAAAAA), null, null, null, null, null), c.getStyle());
		// A bold code after the gray one still counts, giving gray plus bold. A reset code clears
		// all earlier codes, and a trailing section sign with no letter after it adds nothing.
		assertEquals(new Style(new TextColor(0xAAAAAA), true, null, null, null, null), ClientStringUtil.computeStyleFrom("\u00a7l\u00a77\u00a7lx"));
		assertEquals(Style.EMPTY, ClientStringUtil.computeStyleFrom("\u00a7l\u00a7rx\u00a7"));
		List<String> lines = new ArrayList<>();
		ClientStringUtil.multiLine("a\nb", lines);
		assertEquals(List.of("a", "b"), lines);
	}
}
