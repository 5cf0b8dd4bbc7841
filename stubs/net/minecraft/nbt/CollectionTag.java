// Stand-in for Minecraft's CollectionTag (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.nbt;

import java.util.AbstractList;

/**
 * An NBT tag that is also a java.util.List of its elements.
 */
public abstract class CollectionTag<T extends Tag> extends AbstractList<T> implements Tag
{
	/** The id of the elements' type; TAG_END for an empty list. */
	public abstract byte getElementType();
}
