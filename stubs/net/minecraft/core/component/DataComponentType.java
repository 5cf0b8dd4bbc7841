// Stand-in for Minecraft's DataComponentType (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core.component;

public interface DataComponentType<T>
{
}
