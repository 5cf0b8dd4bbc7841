// Stand-in for Minecraft's RenderType (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer;

import java.util.List;
import java.util.Objects;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

/**
 * A named way of drawing (format, mode, buffer size, state). The constants are single instances,
 * so equality is identity.
 */
public abstract class RenderType extends RenderStateShard
{
	private static final RenderType SOLID = new Named("solid", DefaultVertexFormat.BLOCK, VertexFormat.Mode.QUADS, 4194304, true, false);
	private static final RenderType CUTOUT_MIPPED = new Named("cutout_mipped", DefaultVertexFormat.BLOCK, VertexFormat.Mode.QUADS, 4194304, true, false);
	private static final RenderType CUTOUT = new Named("cutout", DefaultVertexFormat.BLOCK, VertexFormat.Mode.QUADS, 786432, true, false);
	private static final RenderType TRANSLUCENT = new Named("translucent", DefaultVertexFormat.BLOCK, VertexFormat.Mode.QUADS, 786432, true, true);
	private static final RenderType TRIPWIRE = new Named("tripwire", DefaultVertexFormat.BLOCK, VertexFormat.Mode.QUADS, 1536, true, true);
	private static final List<RenderType> CHUNK_BUFFER_LAYERS = List.of(SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT, TRIPWIRE);

	private final VertexFormat format;
	private final VertexFormat.Mode mode;
	private final int bufferSize;
	private final boolean affectsCrumbling;
	private final boolean sortOnUpload;

	public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState)
	{
		super(name, setupState, clearState);
		this.format = format;
		this.mode = mode;
		this.bufferSize = bufferSize;
		this.affectsCrumbling = affectsCrumbling;
		this.sortOnUpload = sortOnUpload;
	}

	/** A render type whose state is made of the composite state's pieces. */
	public static CompositeRenderType create(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state)
	{
		return new CompositeRenderType(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, state);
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

	public static RenderType tripwire()
	{
		return TRIPWIRE;
	}

	/** The layers a chunk is drawn in, in drawing order. */
	public static List<RenderType> chunkBufferLayers()
	{
		return CHUNK_BUFFER_LAYERS;
	}

	public String getName()
	{
		return this.name;
	}

	public VertexFormat format()
	{
		return this.format;
	}

	public VertexFormat.Mode mode()
	{
		return this.mode;
	}

	public int bufferSize()
	{
		return this.bufferSize;
	}

	public boolean affectsCrumbling()
	{
		return this.affectsCrumbling;
	}

	public boolean sortOnUpload()
	{
		return this.sortOnUpload;
	}

	@Override
	public String toString()
	{
		return "RenderType[" + this.name + "]";
	}

	/** The state pieces of a composite render type (unset pieces keep their defaults). */
	public static final class CompositeState
	{
		public final LineStateShard lineState;
		public final DepthTestStateShard depthTestState;
		public final boolean outline;

		CompositeState(LineStateShard lineState, DepthTestStateShard depthTestState, boolean outline)
		{
			this.lineState = lineState;
			this.depthTestState = depthTestState;
			this.outline = outline;
		}

		public static CompositeStateBuilder builder()
		{
			return new CompositeStateBuilder();
		}

		@Override
		public String toString()
		{
			return "CompositeState[" + this.lineState + ", " + this.depthTestState + ", outline=" + this.outline + "]";
		}

		public static final class CompositeStateBuilder
		{
			private LineStateShard lineState = DEFAULT_LINE;
			private DepthTestStateShard depthTestState = LEQUAL_DEPTH_TEST;

			public CompositeStateBuilder setLineState(LineStateShard lineState)
			{
				this.lineState = Objects.requireNonNull(lineState);
				return this;
			}

			public CompositeStateBuilder setDepthTestState(DepthTestStateShard depthTestState)
			{
				this.depthTestState = Objects.requireNonNull(depthTestState);
				return this;
			}

			public CompositeState createCompositeState(boolean outline)
			{
				return new CompositeState(this.lineState, this.depthTestState, outline);
			}
		}
	}

	/** A render type made by create: sets up its state's pieces in turn. */
	public static final class CompositeRenderType extends RenderType
	{
		private final CompositeState state;

		CompositeRenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state)
		{
			super(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, () ->
			{
				state.lineState.setupRenderState();
				state.depthTestState.setupRenderState();
			}, () ->
			{
				state.lineState.clearRenderState();
				state.depthTestState.clearRenderState();
			});
			this.state = state;
		}

		public CompositeState state()
		{
			return this.state;
		}

		@Override
		public String toString()
		{
			return "RenderType[" + this.name + ":" + this.state + "]";
		}
	}

	/** The host's plain render types: no state to set up. */
	static final class Named extends RenderType
	{
		Named(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload)
		{
			super(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, () -> {}, () -> {});
		}
	}
}
