/*
 * Extends WorldlyContainer with a group count, per-direction group assignment, a byte index array
 * and an optional change hook that does nothing by default.
 */
package dallelin.core.common.inventory;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;

public interface AssignableWorldlyContainer extends WorldlyContainer
{
	public int getGroupCount();

	public void setSideGroup(final Direction direction, final int group);

	public byte[] getIndexes();

	public default void onGroupsChanged() {}
}
