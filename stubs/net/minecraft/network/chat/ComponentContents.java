// Stand-in for Minecraft's ComponentContents (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.chat;

/**
 * What a component itself says, before its siblings: plain text or a translation.
 */
public interface ComponentContents
{
	/** The text this part contributes (translations resolved through Language). */
	String getString();
}
