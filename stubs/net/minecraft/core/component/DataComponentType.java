// Stand-in for Minecraft's DataComponentType (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core.component;

/**
 * The type of a data component an item stack may hold (DataComponents lists them). Types are
 * compared by identity.
 */
public interface DataComponentType<T>
{
}
