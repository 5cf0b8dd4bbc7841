// Stand-in for Minecraft's BlockPos (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core;

/**
 * An immutable block position; every move returns a new position.
 */
public class BlockPos extends Vec3i
{
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z)
	{
		super(x, y, z);
	}

	public BlockPos(Vec3i vec)
	{
		this(vec.getX(), vec.getY(), vec.getZ());
	}

	/** The block containing the point (floors each coordinate). */
	public static BlockPos containing(double x, double y, double z)
	{
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	@Override
	public BlockPos offset(int dx, int dy, int dz)
	{
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(getX() + dx, getY() + dy, getZ() + dz);
	}

	public BlockPos offset(Vec3i vec)
	{
		return offset(vec.getX(), vec.getY(), vec.getZ());
	}

	public BlockPos subtract(Vec3i vec)
	{
		return offset(-vec.getX(), -vec.getY(), -vec.getZ());
	}

	@Override
	public BlockPos multiply(int scale)
	{
		return new BlockPos(getX() * scale, getY() * scale, getZ() * scale);
	}

	public BlockPos relative(Direction direction)
	{
		return relative(direction, 1);
	}

	@Override
	public BlockPos relative(Direction direction, int distance)
	{
		return distance == 0 ? this : new BlockPos(getX() + direction.getStepX() * distance, getY() + direction.getStepY() * distance, getZ() + direction.getStepZ() * distance);
	}

	public BlockPos above()
	{
		return relative(Direction.UP, 1);
	}

	public BlockPos above(int distance)
	{
		return relative(Direction.UP, distance);
	}

	public BlockPos below()
	{
		return relative(Direction.DOWN, 1);
	}

	public BlockPos below(int distance)
	{
		return relative(Direction.DOWN, distance);
	}

	public BlockPos north()
	{
		return relative(Direction.NORTH, 1);
	}

	public BlockPos south()
	{
		return relative(Direction.SOUTH, 1);
	}

	public BlockPos west()
	{
		return relative(Direction.WEST, 1);
	}

	public BlockPos east()
	{
		return relative(Direction.EAST, 1);
	}

	public BlockPos immutable()
	{
		return this;
	}
}
