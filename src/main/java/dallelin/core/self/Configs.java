/*
 * Defines the mod's settings as two NeoForge config specs built in the static initialiser: a
 * common spec with the core_edits section and a client spec with the general section, which
 * DalleLinCoreNeoForge registers. The value holders stay usable after building and are read with
 * get() at run time, as EventHandlerClient does with the tool mode setting.
 */
package dallelin.core.self;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Configs
{
	public static final ModConfigSpec COMMON_SPEC;
	public static final CoreEdits CORE_EDITS;
	public static final ModConfigSpec CLIENT_SPEC;
	public static final General GENERAL;

	static
	{
		ModConfigSpec.Builder common = new ModConfigSpec.Builder();
		// Each section must be constructed before build(), which only takes the values defined so
		// far.
		CORE_EDITS = new CoreEdits(common);
		COMMON_SPEC = common.build();

		ModConfigSpec.Builder client = new ModConfigSpec.Builder();
		GENERAL = new General(client);
		CLIENT_SPEC = client.build();
	}

	/**
	 * Changes the mod makes to the game's own behaviour through its mixins.
	 */
	public static class CoreEdits
	{
		public final ModConfigSpec.BooleanValue enableCarpetPassthrough;
		public final ModConfigSpec.BooleanValue enableThinBlockHandler;

		CoreEdits(ModConfigSpec.Builder builder)
		{
			// push nests the following values under core_edits, and pop closes it so later values
			// are not nested.
			builder.push("core_edits");
			enableCarpetPassthrough = builder.comment("Lets entities pass through carpet laid on scaffolding while climbing or descending.").define("enableCarpetPassthrough", true);
			enableThinBlockHandler = builder.comment("An entity standing on a thin block counts as standing on that block, not on the block below it.").define("enableThinBlockHandler", true);
			builder.pop();
		}
	}

	public static class General
	{
		public final ModConfigSpec.EnumValue<ToolModeChange> toolModeChange;

		General(ModConfigSpec.Builder builder)
		{
			builder.push("general");
			toolModeChange = builder.comment("How the mode of a held tool is changed: by its keys, by scrolling while sneaking, or both.").defineEnum("toolModeChange", ToolModeChange.BOTH);
			builder.pop();
		}
	}

	/**
	 * Each constant marks which input may change a tool's mode: BOTH allows the keys and
	 * sneak-scrolling, KEYBOARD only the keys, MOUSE only scrolling.
	 */
	public enum ToolModeChange
	{
		BOTH(true, true),
		KEYBOARD(true, false),
		MOUSE(false, true);

		private final boolean keyboard;
		private final boolean mouse;

		ToolModeChange(boolean keyboard, boolean mouse)
		{
			this.keyboard = keyboard;
			this.mouse = mouse;
		}

		public boolean isKeyboard()
		{
			return keyboard;
		}

		public boolean isMouse()
		{
			return mouse;
		}
	}
}
