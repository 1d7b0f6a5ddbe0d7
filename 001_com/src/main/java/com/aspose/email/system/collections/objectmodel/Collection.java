/*
 * Wraps an IGenericList, a new List by default, and checks each write with checkWritable, so a
 * read-only inner list makes writes throw NotSupportedException. Within this class, additions go
 * through insertItem, replacements through setItem, removals through removeAt, and clearing
 * through clearItems, so subclasses can hook those points. Reads go straight to the inner list.
 * UntypedView presents the same collection as an untyped IList whose calls land on these methods,
 * hooks included.
 */
package com.aspose.email.system.collections.objectmodel;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Iterator;

/**
 * Base of the typed collections: a list whose changes all pass through the overridable
 * insertItem, setItem, removeAt and clearItems.
 */
public class Collection<T> implements IGenericList<T>
{
	/** The object to lock on for thread-safe access (ICollection.SyncRoot). */
	public Object getSyncRoot()
	{
		return this;
	}

	/**
	 * The inner list is handed out directly by getItems and get_Items, so changes made through it
	 * bypass checkWritable and the hook methods.
	 */
	private final IGenericList<T> items;

	public Collection()
	{
		this.items = new List<T>();
	}

	public Collection(IGenericList<T> list)
	{
		// A caller-supplied list is used as is, not copied, so later changes to it show in this
		// collection.
		if (list == null)
			throw new ArgumentNullException();
		this.items = list;
	}

	protected IGenericList<T> getItems()
	{
		return items;
	}

	public int size()
	{
		return items.size();
	}

	public boolean isReadOnly()
	{
		return items.isReadOnly();
	}

	public T get_Item(int index)
	{
		return items.get_Item(index);
	}

	public void set_Item(int index, T value)
	{
		checkWritable();
		// Bounds are checked before setItem, so an override of setItem only ever sees indexes from
		// 0 to size - 1.
		if (index < 0 || index >= items.size())
			throw new ArgumentOutOfRangeException();
		setItem(index, value);
	}

	public void addItem(T item)
	{
		checkWritable();
		// Appending means inserting at size, so an insertItem override also sees every add; with 3
		// items the new one lands at index 3.
		insertItem(items.size(), item);
	}

	/** Inserts an item; every insertion passes through here. */
	public void insertItem(int index, T item)
	{
		checkWritable();
		// An index equal to size is allowed and means append; with size 3, indexes 0 to 3 are
		// accepted.
		if (index < 0 || index > items.size())
			throw new ArgumentOutOfRangeException();
		items.insertItem(index, item);
	}

	/** Replaces an item; every replacement passes through here. */
	protected void setItem(int index, T item)
	{
		items.set_Item(index, item);
	}

	/** Removes the item at an index; every removal passes through here. */
	public void removeAt(int index)
	{
		checkWritable();
		if (index < 0 || index >= items.size())
			throw new ArgumentOutOfRangeException();
		items.removeAt(index);
	}

	public boolean removeItem(T item)
	{
		checkWritable();
		// Only the first match found by indexOfItem is removed, and it goes through removeAt so
		// that method's checks and any override run.
		int index = items.indexOfItem(item);
		if (index < 0)
			return false;
		removeAt(index);
		return true;
	}

	public void clear()
	{
		checkWritable();
		clearItems();
	}

	/** Removes all items. */
	protected void clearItems()
	{
		items.clear();
	}

	public boolean containsItem(T item)
	{
		return items.containsItem(item);
	}

	public int indexOfItem(T item)
	{
		return items.indexOfItem(item);
	}

	public void copyToTArray(T[] array, int arrayIndex)
	{
		items.copyToTArray(array, arrayIndex);
	}

	public IGenericEnumerator<T> iterator()
	{
		return items.iterator();
	}

	private void checkWritable()
	{
		// Writability follows the inner list's isReadOnly.
		if (isReadOnly())
			throw new NotSupportedException();
	}

	/** The collection seen as an untyped list. */
	public IList getIList()
	{
		// Each call creates a new view; a view keeps no state beyond its link to this collection.
		return new UntypedView();
	}

	public ICollection getICollection()
	{
		return new UntypedView();
	}

	/** Untyped list view of the collection: reads and writes go to the collection. */
	private final class UntypedView implements IList
	{
		@SuppressWarnings("unchecked")
		private T typed(Object value)
		{
			// Under erasure this cast is unchecked, so no type test happens at this point.
			return (T) value;
		}

		public Object get_Item(int index)
		{
			return Collection.this.get_Item(index);
		}

		public void set_Item(int index, Object value)
		{
			Collection.this.set_Item(index, typed(value));
		}

		public int addItem(Object value)
		{
			Collection.this.addItem(typed(value));
			// Because addItem appends, the new index is size - 1; adding to 4 items makes 5 and
			// returns 4.
			return Collection.this.size() - 1;
		}

		public void clear()
		{
			Collection.this.clear();
		}

		public boolean contains(Object value)
		{
			return Collection.this.containsItem(typed(value));
		}

		public int indexOf(Object value)
		{
			return Collection.this.indexOfItem(typed(value));
		}

		public void insertItem(int index, Object value)
		{
			Collection.this.insertItem(index, typed(value));
		}

		public void removeItem(Object value)
		{
			Collection.this.removeItem(typed(value));
		}

		public void removeAt(int index)
		{
			Collection.this.removeAt(index);
		}

		public boolean isReadOnly()
		{
			return Collection.this.isReadOnly();
		}

		public boolean isFixedSize()
		{
			return false;
		}

		public int size()
		{
			return Collection.this.size();
		}

		public Object getSyncRoot()
		{
			return Collection.this;
		}

		public boolean isSynchronized()
		{
			return false;
		}

		public void copyTo(Array array, int index)
		{
			// Copies in list order to index + i; starting at 2 with 3 items fills positions 2, 3
			// and 4.
			for (int i = 0; i < size(); i++)
				array.setValue(get_Item(i), index + i);
		}

		public IEnumerator iterator()
		{
			// The first iterator is taken when iterator() is called; reset asks the collection for
			// a fresh one.
			final Iterator<T> it = Collection.this.iterator();
			return new IEnumerator()
			{
				private Iterator<T> current = it;

				public boolean hasNext()
				{
					return current.hasNext();
				}

				public Object next()
				{
					return current.next();
				}

				public void reset()
				{
					current = Collection.this.iterator();
				}
			};
		}
	}

	/**
	 * Public counterpart of getItems that returns the same inner list.
	 */
	public IGenericList<T> get_Items()
	{
		return items;
	}
}
