// Stand-in for Minecraft's MultiBufferSource (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource
{
	VertexConsumer getBuffer(RenderType type);

	class BufferSource implements MultiBufferSource
	{
		public int batchesEnded = 0;

		@Override
		public VertexConsumer getBuffer(RenderType type)
		{
			// Each call returns a fresh builder, unlike Minecraft, which reuses one per type until
			// the batch ends.
			return new BufferBuilder(type.mode(), type.format());
		}

		public void endBatch()
		{
			this.batchesEnded++;
		}
	}
}
