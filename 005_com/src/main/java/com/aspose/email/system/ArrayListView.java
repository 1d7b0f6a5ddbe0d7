/*
 * Adapts an Array to the IGenericList interface. Lookups, element access, size and copying are
 * forwarded to the wrapped Array, while each structural change throws NotSupportedException.
 * Iteration uses an ArrayListViewEnumerator built over this view.
 */
package com.aspose.email.system;

import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * 
 * Wraps an array as a fixed-size generic list. Items can be read and replaced,
 * but adding, inserting, removing and clearing are not supported.
 * 
 */
class ArrayListView<T> implements IGenericList<T>
{

	/**
	 * Every read and write is forwarded to this array; the view keeps no copy of its own.
	 */
	Array array;

	ArrayListView(Array array)
	{
		this.array = array;
	}

	public int indexOfItem(T item)
	{
		return array.indexOf(item);
	}

	public void insertItem(int index, T item)
	{
		throw new NotSupportedException(TimeSpan$Delegate.decryptString(""));
	}

	public void removeAt(int index)
	{
		throw new NotSupportedException(ValueType$Enum.decryptString(""));
	}

	public T get_Item(int index)
	{
		// The cast is unchecked because of erasure, so a wrong element type fails only where the
		// caller uses the result.
		return (T) array.get_Item(index);
	}

	public void set_Item(int index, T value)
	{

		array.set_Item(index, value);
	}

	public int size()
	{

		return array.getLength();
	}

	public boolean isReadOnly()
	{
		return true;
	}

	public void addItem(T item)
	{
		throw new NotSupportedException(ValueType$Enum.decryptString(""));

	}

	public void clear()
	{
		throw new NotSupportedException(Comparison$Array$Decoder.decryptString(""));

	}

	public boolean containsItem(T item)
	{
		return array.contains(item);
	}

	public void copyToTArray(T[] array, int arrayIndex)
	{
		// The typed destination is wrapped with Array.boxing so the wrapped Array's copyTo can
		// write into it from arrayIndex on.
		this.array.copyTo(Array.boxing(array), arrayIndex);

	}

	public boolean removeItem(T item)
	{
		throw new NotSupportedException(Action$WebProxy.decryptString(""));

	}

	
	public IGenericEnumerator<T> iterator() {

		return new ArrayListViewEnumerator<T>(this);
		
	}

}
