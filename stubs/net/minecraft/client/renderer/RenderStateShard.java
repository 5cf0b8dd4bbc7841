// Stand-in for Minecraft's RenderStateShard (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer;

import java.util.OptionalDouble;

import com.mojang.blaze3d.systems.RenderSystem;

/**
 * One piece of render state with what sets it up and clears it again. Only the pieces the mod
 * uses are here: line width and depth test.
 */
public abstract class RenderStateShard
{
	protected static final DepthTestStateShard NO_DEPTH_TEST = new DepthTestStateShard("always", 519);
	protected static final DepthTestStateShard EQUAL_DEPTH_TEST = new DepthTestStateShard("==", 514);
	protected static final DepthTestStateShard LEQUAL_DEPTH_TEST = new DepthTestStateShard("<=", 515);
	protected static final LineStateShard DEFAULT_LINE = new LineStateShard(OptionalDouble.of(1.0D));

	protected final String name;
	private final Runnable setupState;
	private final Runnable clearState;

	public RenderStateShard(String name, Runnable setupState, Runnable clearState)
	{
		this.name = name;
		this.setupState = setupState;
		this.clearState = clearState;
	}

	public void setupRenderState()
	{
		this.setupState.run();
	}

	public void clearRenderState()
	{
		this.clearState.run();
	}

	@Override
	public String toString()
	{
		return this.name;
	}

	/** The depth function (GL constant) while drawing; "always" switches the depth test off. */
	public static class DepthTestStateShard extends RenderStateShard
	{
		private final String functionName;
		private final int function;

		public DepthTestStateShard(String functionName, int function)
		{
			super("depth_test", () -> RenderSystem.depthFunc(function), () -> RenderSystem.depthFunc(515));
			this.functionName = functionName;
			this.function = function;
		}

		public int function()
		{
			return this.function;
		}

		@Override
		public String toString()
		{
			return this.name + "[" + this.functionName + "]";
		}
	}

	/** The line width while drawing (empty: the window's default of 1). */
	public static class LineStateShard extends RenderStateShard
	{
		private final OptionalDouble width;

		public LineStateShard(OptionalDouble width)
		{
			super("line_width", () -> RenderSystem.lineWidth((float) width.orElse(1.0D)), () -> RenderSystem.lineWidth(1.0F));
			this.width = width;
		}

		public OptionalDouble width()
		{
			return this.width;
		}

		@Override
		public String toString()
		{
			return this.name + "[" + (this.width.isPresent() ? this.width.getAsDouble() : "window_scale") + "]";
		}
	}
}
