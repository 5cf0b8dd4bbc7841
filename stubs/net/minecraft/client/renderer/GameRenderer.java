// Stand-in for Minecraft's GameRenderer (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.client.renderer;

public class GameRenderer
{
	private static final ShaderInstance POSITION_COLOR_SHADER = new ShaderInstance();
	private static final ShaderInstance POSITION_TEX_SHADER = new ShaderInstance();

	public static ShaderInstance getPositionColorShader()
	{
		return POSITION_COLOR_SHADER;
	}

	public static ShaderInstance getPositionTexShader()
	{
		return POSITION_TEX_SHADER;
	}
}
