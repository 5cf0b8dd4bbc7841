// Stand-in for Minecraft's DefaultedRegistry (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core;

public interface DefaultedRegistry<T> extends Registry<T>
{
}
