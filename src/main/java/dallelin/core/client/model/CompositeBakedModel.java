package dallelin.core.client.model;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

import dallelin.core.DalleLinCore;
import dallelin.core.client.model.data.RenderData;
import dallelin.core.platform.Services;

/**
 * Child models are chosen per call by handleBlockState. The plain three-argument getQuads
 * deliberately renders nothing.
 */
public abstract class CompositeBakedModel extends BasicBakedModel
{
	private static long TIMER = 0;
	
	@Override
	public List<BakedQuad> getQuads(BlockState blockState, Direction side, RandomSource random)
	{
		// Warns at most once every 120000 ms (two minutes). The timer is static, so the limit is
		// shared by all composite models.
		if (TIMER + 120000 < System.currentTimeMillis())
		{
			TIMER = System.currentTimeMillis();
			
			StringBuilder message = new StringBuilder("Model requires the rendering method added by ");
			message.append(Services.PLATFORM.getPlatformName()).append(", but something is using the original getQuads method");
			StackTraceElement[] trace = new Throwable("WrongMethodCalled").getStackTrace();
			
			// Starting at index 1 skips this method's own frame, leaving at most five caller
			// frames.
			for (int index = 1; index < Math.min(6, trace.length); index++)
				message.append("\n\tat ").append(trace[index].toString());
			
			DalleLinCore.LOGGER.error(message.toString());
			DalleLinCore.LOGGER.info("Rendering of this model will be skipped");
		}
		
		return new LinkedList<>();
	}
	
	@Override
	public List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource rand, RenderData data, RenderType layer)
	{
		List<BakedQuad> quads = new LinkedList<>();
		
		for (BakedModel model : handleBlockState(state, side, rand, data, layer))
			if (model != this) quads.addAll(getQuadsFrom(model, state, side, rand, data, layer));
		
		return quads;
	}
	
	/**
	 * Returns the list of BakedModels that this should render.
	 * <p>Models equal to this one are skipped when rendering.</p>
	 * @param state The {@link BlockState} being rendered
	 * @param side The {@link Direction}
	 * @param rand a {@link RandomSource}
	 * @param data the {@link RenderData}
	 * @param layer the {@link RenderType} being rendered
	 * @return A {@link List} of {@link BakedModel}s to be rendered
	 */
	public abstract List<BakedModel> handleBlockState(BlockState state, Direction side, RandomSource rand, RenderData data, RenderType layer);
}
