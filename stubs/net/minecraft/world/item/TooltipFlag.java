// Stand-in for Minecraft's TooltipFlag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.world.item;

public interface TooltipFlag
{
	TooltipFlag NORMAL = new TooltipFlag.Default(false, false);
	TooltipFlag ADVANCED = new TooltipFlag.Default(true, false);

	boolean isAdvanced();

	boolean isCreative();

	record Default(boolean advanced, boolean creative) implements TooltipFlag
	{
		@Override
		public boolean isAdvanced()
		{
			return this.advanced;
		}

		@Override
		public boolean isCreative()
		{
			return this.creative;
		}
	}
}
