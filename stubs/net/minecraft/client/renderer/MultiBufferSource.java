// Stand-in for Minecraft's MultiBufferSource (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.MeshData;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource
{
	VertexConsumer getBuffer(RenderType type);

	/**
	 * Collects a buffer per render type; endBatch moves what was collected into {@link #flushed}.
	 */
	class BufferSource implements MultiBufferSource
	{
		private final Map<RenderType, BufferBuilder> building = new LinkedHashMap<>();
		/** Host-only: what each endBatch drew, per render type. */
		public final List<Map.Entry<RenderType, MeshData>> flushed = new ArrayList<>();
		/** Host-only: how often endBatch ran. */
		public int batchesEnded = 0;

		public BufferSource()
		{
		}

		@Override
		public VertexConsumer getBuffer(RenderType type)
		{
			return this.building.computeIfAbsent(type, t -> new BufferBuilder(t.mode(), t.format()));
		}

		public void endBatch(RenderType type)
		{
			BufferBuilder builder = this.building.remove(type);
			if (builder != null)
			{
				MeshData mesh = builder.build();
				if (mesh != null) this.flushed.add(Map.entry(type, mesh));
			}
		}

		public void endBatch()
		{
			for (RenderType type : List.copyOf(this.building.keySet()))
				this.endBatch(type);
			this.batchesEnded++;
		}
	}
}
