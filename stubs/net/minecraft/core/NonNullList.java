// Stand-in for Minecraft's NonNullList (the host cannot be had here); not shipped in the mod jar.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NonNullList<E> extends AbstractList<E>
{
	private final List<E> list;
	private final E defaultValue;

	private NonNullList(List<E> list, E defaultValue)
	{
		this.list = list;
		this.defaultValue = defaultValue;
	}

	public static <E> NonNullList<E> create()
	{
		return new NonNullList<>(new ArrayList<>(), null);
	}

	public static <E> NonNullList<E> withSize(int size, E defaultValue)
	{
		// Growable here, unlike Minecraft's fixed-size withSize list.
		return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, defaultValue)), defaultValue);
	}

	@Override
	public E get(int index)
	{
		return this.list.get(index);
	}

	/**
	 * Null is accepted here and by add, where Minecraft throws.
	 */
	@Override
	public E set(int index, E value)
	{
		return this.list.set(index, value);
	}

	@Override
	public void add(int index, E value)
	{
		this.list.add(index, value);
	}

	@Override
	public E remove(int index)
	{
		return this.list.remove(index);
	}

	@Override
	public int size()
	{
		return this.list.size();
	}

	@Override
	public void clear()
	{
		if (this.defaultValue == null) this.list.clear();
		else Collections.fill(this.list, this.defaultValue);
	}
}
