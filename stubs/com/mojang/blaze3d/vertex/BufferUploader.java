// Stand-in for Mojang's BufferUploader (the host cannot be had here); not shipped in the mod jar.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

/**
 * Records every draw instead of sending it to a GPU.
 */
public class BufferUploader
{
	/**
	 * One recorded draw with the render state in force when it was made (texture = shader texture
	 * slot 0).
	 */
	public record Draw(VertexFormat.Mode mode, VertexFormat format, List<MeshData.Vertex> vertices, ShaderInstance shader, ResourceLocation texture, boolean blend, boolean cull)
	{
	}

	public static final List<Draw> DRAWS = new ArrayList<>();

	public static void drawWithShader(MeshData mesh)
	{
		DRAWS.add(new Draw(mesh.mode(), mesh.format(), mesh.vertices(), RenderSystem.getShader(), RenderSystem.getShaderTexture(0), RenderSystem.blendEnabled, RenderSystem.cullEnabled));
		mesh.close();
	}
}
