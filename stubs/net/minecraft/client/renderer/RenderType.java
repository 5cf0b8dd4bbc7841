// Stand-in for Minecraft's RenderType (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

public abstract class RenderType extends RenderStateShard
{
	private static final RenderType SOLID = new Named("solid");
	private static final RenderType CUTOUT_MIPPED = new Named("cutout_mipped");
	private static final RenderType CUTOUT = new Named("cutout");
	private static final RenderType TRANSLUCENT = new Named("translucent");

	private final VertexFormat format;
	private final VertexFormat.Mode mode;

	// The stand-in draws nothing, so the states' setup and clear are not kept.
	public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState)
	{
		super(name);
		this.format = format;
		this.mode = mode;
	}

	/**
	 * bufferSize, affectsCrumbling and sortOnUpload are dropped here, though Minecraft's render
	 * type keeps each of them.
	 */
	public static CompositeRenderType create(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state)
	{
		return new CompositeRenderType(name, format, mode, state);
	}

	public static RenderType solid()
	{
		return SOLID;
	}

	public static RenderType cutoutMipped()
	{
		return CUTOUT_MIPPED;
	}

	public static RenderType cutout()
	{
		return CUTOUT;
	}

	public static RenderType translucent()
	{
		return TRANSLUCENT;
	}

	public VertexFormat format()
	{
		return this.format;
	}

	public VertexFormat.Mode mode()
	{
		return this.mode;
	}

	// Its own builder: the setters fill it in and createCompositeState answers it.
	public static final class CompositeState
	{
		/**
		 * Starts null, where Minecraft's builder starts from the default line state.
		 */
		public LineStateShard lineState;
		public DepthTestStateShard depthTestState = LEQUAL_DEPTH_TEST;

		public static CompositeState builder()
		{
			return new CompositeState();
		}

		public CompositeState setLineState(LineStateShard lineState)
		{
			this.lineState = lineState;
			return this;
		}

		public CompositeState setDepthTestState(DepthTestStateShard depthTestState)
		{
			this.depthTestState = depthTestState;
			return this;
		}

		/**
		 * outline is ignored; Minecraft's builder records whether the type affects outlines.
		 */
		public CompositeState createCompositeState(boolean outline)
		{
			return this;
		}
	}

	public static final class CompositeRenderType extends RenderType
	{
		private final CompositeState state;

		CompositeRenderType(String name, VertexFormat format, VertexFormat.Mode mode, CompositeState state)
		{
			super(name, format, mode, 0, false, false, null, null);
			this.state = state;
		}

		public CompositeState state()
		{
			return this.state;
		}
	}

	static final class Named extends RenderType
	{
		Named(String name)
		{
			super(name, DefaultVertexFormat.BLOCK, VertexFormat.Mode.QUADS, 0, false, false, null, null);
		}
	}
}
