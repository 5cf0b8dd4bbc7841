// Stand-in for Minecraft's TextColor (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.network.chat;

public record TextColor(int value)
{
}
