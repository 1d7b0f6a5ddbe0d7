/*
 * A growable list of VCardPropertyValue items kept in the array field capacity, with count marking
 * how many slots are in use. Inserts grow the array to 4 and then double it. Lookups go by name:
 * indexOf compares each item's getName() with a String argument via StringUtil.equalsOptions using
 * option 5. contains, removeItem, get, set and removeAll all rely on indexOf. getSyncRoot lazily
 * creates a lock object, though isSynchronized reports false.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class ItemCollection implements IList
{
	/**
	 * Only the first count slots hold items. removeAt nulls the slot it frees.
	 */
	private VCardPropertyValue[] capacity;
	private int count;
	private Object syncRoot;

	public int getCapacity()
	{
		return capacity != null ? capacity.length : 0;
	}

	/**
	 * Any value not above count throws, including one equal to count. An unchanged length returns
	 * early; otherwise the first count items are copied into a new array.
	 */
	public void setCapacity(int value)
	{
		if (value <= this.count)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}

		if (getCapacity() == value)
		{
			return;
		}

		VCardPropertyValue[] newItems = new VCardPropertyValue[value];
		if (this.count > 0)
		{
			Array.copy(com.aspose.email.system.Array.boxing(this.capacity), com.aspose.email.system.Array.boxing(newItems), size());
		}
		this.capacity = newItems;
	}

	@Override
	public int size()
	{
		return this.count;
	}

	@Override
	public boolean isSynchronized()
	{
		return false;
	}

	@Override
	public Object getSyncRoot()
	{
		// The second null test, inside the lock, stops two racing callers from each installing a
		// different object.
		if (this.syncRoot == null)
		{
			synchronized (this)
			{
				if (this.syncRoot == null)
				{
					this.syncRoot = new Object();
				}
			}
		}
		return this.syncRoot;
	}

	@Override
	public boolean isFixedSize()
	{
		return false;
	}

	@Override
	public boolean isReadOnly()
	{
		return false;
	}

	@Override
	public Object get_Item(int index)
	{
		if (index >= 0 && index < this.count)
		{
			return this.capacity[index];
		}
		throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
	}

	@Override
	public void set_Item(int index, Object value)
	{
		if (index >= 0 && index < this.count)
		{
			if (value != null && !(value instanceof VCardPropertyValue))
			{
				throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
			}

			this.capacity[index] = (VCardPropertyValue)value;
		}
		else
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}
	}

	/**
	 * Inserts at count and returns the new last index, for example 0 for the first item.
	 */
	@Override
	public int addItem(Object value)
	{
		this.insertItem(this.count, value);
		return this.count - 1;
	}

	/**
	 * A fresh array of the same length keeps the capacity but drops every reference.
	 */
	@Override
	public void clear()
	{
		this.capacity = new VCardPropertyValue[getCapacity()];
		this.count = 0;
	}

	@Override
	public boolean contains(Object value)
	{
		return this.indexOf(value) > -1;
	}

	/**
	 * Matches by name, not identity. value must be a String or null, so passing a
	 * VCardPropertyValue throws. Returns the first matching index or -1.
	 */
	@Override
	public int indexOf(Object value)
	{
		if (value != null && !(value instanceof String))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}

		for (int i = 0; i < this.count; i++)
		{
			if (StringUtil.equalsOptions(this.capacity[i].getName(), (String)value, (short) 5))
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Null items are accepted, and index may equal count to append. When full, the array grows
	 * from 0 to 4 and then doubles (4, 8, 16).
	 */
	@Override
	public void insertItem(int index, Object value)
	{
		if (value != null && !(value instanceof VCardPropertyValue))
		{
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}

		if (index < 0 || index > this.count)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}

		if (this.getCapacity() == this.count)
		{
			if (this.getCapacity() == 0)
			{
				this.setCapacity(4);
			}
			else
			{
				this.setCapacity(this.getCapacity() * 2);
			}
		}

		// Walks from the end so each item moves right before its slot is overwritten.
		for (int i = count - 1; i >= index; i--)
		{
			this.capacity[i + 1] = this.capacity[i];
		}

		this.capacity[index] = (VCardPropertyValue)value;
		++this.count;
	}

	/**
	 * Looks up by name. With no match, indexOf gives -1 and removeAt throws
	 * ArgumentOutOfRangeException.
	 */
	@Override
	public void removeItem(Object value)
	{
		int index = this.indexOf(value);
		this.removeAt(index);
	}

	/**
	 * Shifts later items left and nulls the last slot. For example, with count 3, removing 0 moves
	 * items 1 and 2 to 0 and 1 and clears slot 2.
	 */
	@Override
	public void removeAt(int index)
	{
		if (index < 0 || index >= this.count)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}

		for (int i = index + 1; i < this.size(); i++)
		{
			this.capacity[i - 1] = this.capacity[i];
		}
		this.capacity[--this.count] = null;
	}

	@Override
	public void copyTo(Array array, int index)
	{
		Array.copy(Array.boxing(capacity), 0, array, index, count);
	}

	/**
	 * Iterates over a new array holding the first count items, so later adds and removes don't
	 * change an enumeration already started.
	 */
	@Override
	public IEnumerator iterator()
	{
		VCardPropertyValue[] maxCapacity = new VCardPropertyValue[this.count];
		Array.copy(com.aspose.email.system.Array.boxing(this.capacity), com.aspose.email.system.Array.boxing(maxCapacity), this.count);
		return Array.boxing(maxCapacity).iterator();
	}

	/**
	 * Unlike contains, a missing name throws rather than reporting false.
	 */
	public VCardPropertyValue get(String propName)
	{
		int index = this.indexOf(propName);
		if (index < 0)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}

		return this.capacity[index];
	}

	/**
	 * Replaces the first item with that name, or appends when none matches. Null is rejected here
	 * although insertItem accepts it.
	 */
	public void set(String propName, VCardPropertyValue propValue)
	{
		if (propValue == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}

		int index = indexOf(propName);
		if (index < 0)
		{
			this.addItem(propValue);
                        return;
		}

        this.capacity[index] = propValue;
	}

	/**
	 * Collects every item whose name matches under the same option-5 comparison, in list order.
	 */
	public VCardPropertyValue[] getAllByName(String propName)
	{
		ArrayList list = new ArrayList();
		for (int i = 0; i < this.count; ++i)
		{
			if (StringUtil.equalsOptions(this.capacity[i].getName(), propName, (short) 5))
			{
				list.addItem(this.capacity[i]);
			}
		}
		return (VCardPropertyValue[])Array.unboxing(list.toArray(TypeCasts.typeOf(VCardPropertyValue.class)));
	}

	/**
	 * Restarts the scan from index 0 after each removal, so n matches cost n+1 linear passes.
	 */
	public void removeAll(Object item)
	{
		int idx;
		while ((idx = indexOf(item)) >= 0)
		{
			removeAt(idx);
		}
	}
}
