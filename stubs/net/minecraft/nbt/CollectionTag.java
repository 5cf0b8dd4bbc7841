// Stand-in for Minecraft's CollectionTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.util.AbstractList;

public abstract class CollectionTag<T extends Tag> extends AbstractList<T> implements Tag
{
}
