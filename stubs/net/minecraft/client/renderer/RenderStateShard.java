// Stand-in for Minecraft's RenderStateShard (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer;

import java.util.OptionalDouble;

public abstract class RenderStateShard
{
	protected static final DepthTestStateShard NO_DEPTH_TEST = new DepthTestStateShard("always", 519);
	protected static final DepthTestStateShard LEQUAL_DEPTH_TEST = new DepthTestStateShard("<=", 515);

	protected final String name;

	/**
	 * Takes only the name; Minecraft's constructor also takes setup and clear Runnables that
	 * change render state.
	 */
	public RenderStateShard(String name)
	{
		this.name = name;
	}

	public static class DepthTestStateShard extends RenderStateShard
	{
		private final int function;

		public DepthTestStateShard(String functionName, int function)
		{
			super(functionName);
			this.function = function;
		}

		public int function()
		{
			return this.function;
		}
	}

	public static class LineStateShard extends RenderStateShard
	{
		private final OptionalDouble width;

		public LineStateShard(OptionalDouble width)
		{
			super("line_width");
			this.width = width;
		}

		public OptionalDouble width()
		{
			return this.width;
		}
	}
}
