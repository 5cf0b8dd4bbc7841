/*
 * Base menu that keeps the block entity it was opened for, which must be both a BlockEntity and an
 * AssignableWorldlyContainer, and returns it from getTile.
 */
package dallelin.core.common.inventory;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class SidedContainer<SidedTile extends BlockEntity & AssignableWorldlyContainer> extends AbstractContainer
{
	private final SidedTile sidedTile;

	public SidedContainer(MenuType<?> type, int id, SidedTile sidedTile)
	{
		super(type, id);
		this.sidedTile = sidedTile;
	}

	public SidedTile getTile() { return this.sidedTile; }
}
