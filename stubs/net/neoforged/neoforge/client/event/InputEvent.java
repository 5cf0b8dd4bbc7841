// Stand-in for NeoForge's InputEvent (the host cannot be had here); not shipped in the mod jar.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class InputEvent extends Event
{
	/** The mouse wheel turned; a cancelled scroll is not passed on to the game. */
	public static class MouseScrollingEvent extends InputEvent implements ICancellableEvent
	{
		private final double scrollDeltaY;

		public MouseScrollingEvent(double scrollDeltaY)
		{
			this.scrollDeltaY = scrollDeltaY;
		}

		public double getScrollDeltaY()
		{
			return scrollDeltaY;
		}
	}
}
