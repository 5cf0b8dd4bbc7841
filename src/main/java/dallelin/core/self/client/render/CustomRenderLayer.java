/*
 * Makes and caches line render types by width: one set tested against depth with less-or-equal,
 * one drawn with no depth test so the lines show through blocks. The class extends RenderType only
 * to reach its protected create method and state shards; being abstract with a private
 * constructor, it is never instantiated.
 */
package dallelin.core.self.client.render;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.Map;
import java.util.OptionalDouble;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.renderer.RenderType;

/**
 * Line render types of a given width, made once per width and reused.
 */
public abstract class CustomRenderLayer extends RenderType
{
	/**
	 * Concurrent maps let any thread ask; computeIfAbsent builds each width's render type once and
	 * reuses it after.
	 */
	private static final Map<Double, RenderType> LINES = new ConcurrentHashMap<>();
	private static final Map<Double, RenderType> DEPTHLESS_LINES = new ConcurrentHashMap<>();

	private CustomRenderLayer(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState)
	{
		super(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, setupState, clearState);
	}

	public static RenderType getLines(double width)
	{
		// The width is part of the name, e.g. 2.0 gives dallelin_lines_2.0, so each width gets a
		// distinct render type.
		return LINES.computeIfAbsent(width, w -> create("dallelin_lines_" + w, DefaultVertexFormat.POSITION_COLOR_NORMAL, VertexFormat.Mode.LINES, 256, false, false,
			CompositeState.builder().setLineState(new LineStateShard(OptionalDouble.of(w))).setDepthTestState(LEQUAL_DEPTH_TEST).createCompositeState(false)));
	}

	public static RenderType getDepthlessLines(double width)
	{
		return DEPTHLESS_LINES.computeIfAbsent(width, w -> create("dallelin_depthless_lines_" + w, DefaultVertexFormat.POSITION_COLOR_NORMAL, VertexFormat.Mode.LINES, 256, false, false,
			CompositeState.builder().setLineState(new LineStateShard(OptionalDouble.of(w))).setDepthTestState(NO_DEPTH_TEST).createCompositeState(false)));
	}
}
