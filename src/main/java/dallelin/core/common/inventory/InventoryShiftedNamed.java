/*
 * Gives a shifted view a fixed name supplied at construction; subclasses still provide shiftId and
 * the container size.
 */
package dallelin.core.common.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;

public abstract class InventoryShiftedNamed extends InventoryShifted
{
	private final Component displayName;

	public InventoryShiftedNamed(Container parent, Component displayName)
	{
		super(parent);
		this.displayName = displayName;
	}

	@Override
	public Component getName()
	{
		return this.displayName;
	}
}
