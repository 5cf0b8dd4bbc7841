// Stand-in for Minecraft's GameRenderer (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;

public class GameRenderer
{
	private static final ShaderInstance POSITION_COLOR_SHADER = new ShaderInstance("position_color", DefaultVertexFormat.POSITION_COLOR);
	private static final ShaderInstance POSITION_TEX_SHADER = new ShaderInstance("position_tex", DefaultVertexFormat.POSITION_TEX);

	public static ShaderInstance getPositionColorShader()
	{
		return POSITION_COLOR_SHADER;
	}

	public static ShaderInstance getPositionTexShader()
	{
		return POSITION_TEX_SHADER;
	}
}
