// Stand-in for Minecraft's CommonComponents (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.chat;

public class CommonComponents
{
	public static final Component EMPTY = Component.empty();
}
