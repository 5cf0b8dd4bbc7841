// Stand-in for Mojang's BufferUploader (the host cannot be had here); not shipped in the mod jar.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

// Records each draw with the render state it was made in.
public class BufferUploader
{
	public record Draw(VertexFormat.Mode mode, VertexFormat format, List<MeshData.Vertex> vertices, ShaderInstance shader, ResourceLocation texture, boolean blend, boolean cull)
	{
	}

	public static final List<Draw> DRAWS = new ArrayList<>();

	public static void drawWithShader(MeshData mesh)
	{
		DRAWS.add(new Draw(mesh.mode(), mesh.format(), mesh.vertices(), RenderSystem.shader, RenderSystem.shaderTextures[0], RenderSystem.blendEnabled, RenderSystem.cullEnabled));
	}
}
