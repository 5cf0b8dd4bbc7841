// Stand-in for Minecraft's BlockPos (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core;

public class BlockPos extends Vec3i
{
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z)
	{
		super(x, y, z);
	}

	public static BlockPos containing(double x, double y, double z)
	{
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos offset(int dx, int dy, int dz)
	{
		return new BlockPos(this.getX() + dx, this.getY() + dy, this.getZ() + dz);
	}

	public BlockPos relative(Direction direction)
	{
		return this.offset(direction.getStepX(), direction.getStepY(), direction.getStepZ());
	}

	public BlockPos above()
	{
		return this.relative(Direction.UP);
	}

	public BlockPos below()
	{
		return this.relative(Direction.DOWN);
	}
}
