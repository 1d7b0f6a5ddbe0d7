package com.aspose.email.system.collections;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Implements the IList interface using a dynamically resized array
 */
public class ArrayList implements IList, java.util.List
{
	/** Default order: nulls first, then the values' own order. */
	@SuppressWarnings("unchecked")
	private static final Comparator<Object> NATURAL_ORDER = new Comparator<Object>()
	{
		public int compare(Object a, Object b)
		{
			if (a == b) return 0;
			if (a == null) return -1;
			if (b == null) return 1;
			return ((Comparable<Object>) a).compareTo(b);
		}
	};


	/**
	* Returns the value of the <code>modCount</code> field.
	*
	* @return Value of field.
	*/
	protected int getVersion()
	{
		return this.modCount;
	}

	/**
	 * The number of elements in this list.
	 */
	private int count;

	/**
	 * Stores the elements in this list.
	 */
	Object[] items;

	/**
	* Stores the number of times this list has been modified.
	*/
	private int modCount;

	/**
	 * Shared empty array.
	 */
	private static Object[] EMPTY_ITEMS = new Object[0];

	/**
	 * Constructs a new ArrayList instance with an initial capacity of 4.
	 */
	public ArrayList()
	{
		this.items = new Object[4];
	}

	/**
	 * Constructs a new ArrayList instance which contains all elements of
	 * c.
	 * 
	 * @param c The collection of elements to add
	 */
	public ArrayList(ICollection c)
	{
		if (c == null)
			throw new ArgumentNullException(ArgumentMessages.decode(""), ArgumentMessages.decode(""));

		this.items = new Object[c.size()];
		this.addRange(c);
	}

	/**
	 * Constructs a new ArrayList instance with the specified capacity.
	 * 
	 * @param capacity the initial capacity of this ArrayList.
	 */
	public ArrayList(int capacity)
	{
		if (capacity < 0)
			throwOutOfRange(HashtableMessages.decode(""), capacity, HashtableMessages.decode(""));

		if (capacity == 0)
			capacity = 4;

		this.items = new Object[capacity];
	}

	ArrayList(int capacity, boolean nothing_final)
	{
		if (nothing_final)
		{
			this.items = null;
			return;
		}

		throw new IllegalStateException(ListMessages.decode(""));
	}

	private ArrayList(Array array, int index, int count)
	{
		if (count == 0)
			this.items = new Object[4];
		else
			this.items = new Object[count];

		Array.copy(array, index, Array.boxing(this.items), 0, count);

		this.count = count;
	}

	/**
	 * Indexer on IList interface.
	 */
	@Override
	public Object get_Item(int index)
	{
		if (index < 0 || index >= this.count)
			throwOutOfRange(ArgumentMessages.decode(""), index, ArgumentMessages.decode(""));

		return this.items[index];
	}

	@Override
	public void set_Item(int index, Object value)
	{
		if (index < 0 || index >= this.count)
			throwOutOfRange(HashtableMessages.decode(""), index, HashtableMessages.decode(""));

		this.items[index] = value;
		this.modCount++;
	}

	@Override
	public int size()
	{
		return this.count;
	}

	public int getCapacity()
	{
		return this.items.length;
	}

	public void setCapacity(int value)
	{
		if (value < this.count)
			throwOutOfRange(HashtableMessages.decode(""), value, HashtableMessages.decode(""));

		if (value > 0)
		{
			this.items = Arrays.copyOf(this.items, value);
		}
		else
		{
			this.items = new Object[4];
		}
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
	public boolean isSynchronized()
	{
		return false;
	}

	@Override
	public Object getSyncRoot()
	{
		return this;
	}

	/**
	 * Ensure the CAPACITY of an ArrayList
	 * 
	 * @param min The value to ensure the CAPACITY is at least this large
	 */
	private void ensureCapacity(int min)
	{
		if (min <= this.items.length)
			return;

		int newCapacity = this.items.length == 0 ? 4 : (this.items.length * 2);

		if (newCapacity < min)
			newCapacity = min;

		this.setCapacity(newCapacity);
	}

	/**
	 * Opens a gap (positive count) or closes one (negative count) at index,
	 * growing the backing array when needed.
	 */
	private void shiftElements(int index, int count)
	{
		if (count > 0)
		{
			if (this.count + count > this.items.length)
			{
				int new_length = this.items.length > 0 ? (this.items.length << 1) : 1;

				while (new_length < (this.count + count))
				{
					new_length <<= 1;
				}

				Object[] new_array = new Object[new_length];

				Array.copy(Array.boxing(this.items), 0, Array.boxing(new_array), 0, index);
				Array.copy(Array.boxing(this.items), index, Array.boxing(new_array), index + count, this.count - index);

				this.items = new_array;
			}
			else
			{
				Array.copy(Array.boxing(this.items), index, Array.boxing(this.items), index + count, this.count - index);
			}
		}
		else if (count < 0)
		{
			int src = index - count;
			Array.copy(Array.boxing(this.items), src, Array.boxing(this.items), index, this.count - src);
			ArrayHelper.clear(this.items, this.count + count, -count);
		}
	}

	/**
	 * Add a value to the end of the ArrayList.
	 * 
	 * @param value The value to add to the ArrayList.
	 * @return The index of the newly added value
	 */
	@Override
	public int addItem(Object value)
	{
		if (this.items.length <= this.count)
		{
			this.ensureCapacity(this.count + 1);
		}

		this.items[this.count] = value;

		this.modCount++;

		return this.count++;
	}

	@Override
	public void clear()
	{
		ArrayHelper.clear(this.items, 0, this.count);
		this.count = 0;

		this.modCount++;
	}

	/**
	 * Determines if the value exists in the ArrayList
	 * 
	 * @param value The value to search for in the ArrayList
	 * @return true if the value exists, false otherwise.
	 */
	@Override
	public boolean contains(Object value)
	{
		return this.indexOf(value, 0, this.count) > -1;
	}

	/**
	 * Determines if the value exists in the range of the ArrayList
	 * 
	 * @param value The value to search for in the ArrayList
	 * @param start The start index in the ArrayList
	 * @param len The number of elements to search in the range
	 * @return true if the value exists in range, false otherwise
	 */
	boolean containsInRange(Object value, int start, int len)
	{
		return this.indexOf(value, start, len) > -1;
	}

	/**
	 * Determines the index of <code>value</code> in the ArrayList.
	 * 
	 * @param value The value to search for in the ArrayList
	 * @return The index of the value if found; -1 otherwise
	 */
	@Override
	public int indexOf(Object value)
	{
		return this.indexOf(value, 0);
	}

	/**
	 * Returns the first index of <code>value</code> in the ArrayList
	 * 
	 * @param value The value to search for in the ArrayList
	 * @param startIndex The index to start the search
	 * 
	 * @return The first index of <code>value</code> if found; -1 otherwise
	 */
	public int indexOf(Object value, int startIndex)
	{
		return this.indexOf(value, startIndex, this.count - startIndex);
	}

	/**
	 * Searches for the value in the ArrayList beginning at the <code>startIndex</code>
	 * and searches <code>count</code> number of elements for the value.
	 * 
	 * @param value 	    The value to search for in ArrayList
	 * @param startIndex 	The index to start the search
	 * @param count 	    The number of elements to search for value in
	 * @return The first index of value if found; -1 otherwise
	 * @throws ArgumentOutOfRangeException		The startIndex or count parameter
	 * 			are out of range
	 */
	public int indexOf(Object value, int startIndex, int count)
	{
		if (startIndex < 0 || startIndex > this.count)
		{
			throwOutOfRange(ArgumentMessages.decode(""), startIndex, ArgumentMessages.decode(""));
		}

		if (count < 0)
		{
			throwOutOfRange(ArgumentMessages.decode(""), count, ArgumentMessages.decode(""));
		}

		if (startIndex > this.count - count)
		{
			throw new ArgumentOutOfRangeException(ArgumentMessages.decode(""), ArgumentMessages.decode(""));
		}

		return ArrayHelper.indexOf(this.items, value, startIndex, count);
	}

	/**
	 * Finds the last index of <code>value</code> in the ArrayList.
	 * 
	 * @param value The value to find in the ArrayList
	 * @return The last index of <code>value</code> if found; -1 otherwise
	 */
	@Override
	public int lastIndexOf(Object value)
	{
		return this.lastIndexOf(value, this.count - 1);
	}

	/**
	 * Finds the last index of <code>value</code> beginning at index
	 * <code>index</code> and searching toward index 0.
	 * 
	 * @param value The value to search for
	 * @return The last index of <code>value</code> if found; -1 otherwise
	 */
	public int lastIndexOf(Object value, int index)
	{
		return this.lastIndexOf(value, index, index + 1);
	}

	/**
	 * Finds the last index of <code>value</code> in the elements of
	 * the ArrayList beginning at the element with index <code>index</code>
	 * and containing <code>count</code> number of elements.
	 */
	public int lastIndexOf(Object value, int index, int count)
	{
		return ArrayHelper.lastIndexOf(this.items, value, index, count);
	}

	@Override
	public void insertItem(int index, Object value)
	{
		if (index < 0 || index > this.count)
			throwOutOfRange(ArgumentMessages.decode(""), index, ArgumentMessages.decode(""));

		this.shiftElements(index, 1);

		this.items[index] = value;
		this.count++;
		this.modCount++;
	}

	public void insertRange(int index, ICollection c)
	{
		if (c == null)
			throw new ArgumentNullException(HashtableMessages.decode(""));

		if (index < 0 || index > this.count)
			throwOutOfRange(HashtableMessages.decode(""), index, HashtableMessages.decode(""));

		int nc = c.size();
		if (nc > 0)
		{
			if (this.items.length < this.count + nc)
			{
				this.ensureCapacity(this.count + nc);
			}

			if (index < this.count)
			{
				Array.copy(Array.boxing(this.items), index, Array.boxing(this.items), index + nc, this.count - index);
			}

			if (this == c.getSyncRoot())
			{
				Array.copy(Array.boxing(this.items), 0, Array.boxing(this.items), index, index);
				Array.copy(Array.boxing(this.items), index + nc, Array.boxing(this.items), (index << 1), this.count - index);
			}
			else
			{
				c.copyTo(Array.boxing(this.items), index);
			}

			this.count += c.size();
			this.modCount++;
		}
	}

	/***
	 * Inserts the contents of values into the list at the specified
	 * index.
	 * 
	 * @param index  The index of where to insert the array into
	 * 		  list.
	 * @param values The Java array to insert into the list.
	 */
	public void insertRange(int index, Object[] values)
	{
		if (values == null)
			throw new ArgumentNullException(ListMessages.decode(""));

		if (index < 0 || index > this.count)
			throwOutOfRange(ListMessages.decode(""), index, ListMessages.decode(""));

		int nc = values.length;
		if (nc > 0)
		{
			if (this.items.length < this.count + nc)
			{
				this.ensureCapacity(this.count + nc);
			}

			if (index < this.count)
			{
				Array.copy(Array.boxing(this.items), index, Array.boxing(this.items), index + nc, this.count - index);
			}

			Array.boxing(values).copyTo(Array.boxing(this.items), index);

			this.count += values.length;
			this.modCount++;
		}
	}

	@Override
	public void removeItem(Object value)
	{
		int idx = this.indexOf(value);
		if (idx > -1)
			this.removeAt(idx);

		this.modCount++;
	}

	@Override
	public void removeAt(int index)
	{
		if (index < 0 || index >= this.count)
			throwOutOfRange(HashtableMessages.decode(""), index, HashtableMessages.decode(""));

		this.shiftElements(index, -1);
		this.count--;

		this.modCount++;
	}

	public void removeRange(int index, int count)
	{
		ArrayList.checkRange(index, count, this.count);

		this.shiftElements(index, -count);
		this.count -= count;

		this.modCount++;
	}

	public void reverse()
	{
		ArrayHelper.reverse(this.items, 0, this.count);

		this.modCount++;
	}

	public void reverse(int index, int count)
	{
		ArrayList.checkRange(index, count, this.count);

		ArrayHelper.reverse(this.items, index, count);

		this.modCount++;
	}

	public void copyTo(Array array)
	{
		Array.copy(Array.boxing(this.items), 0, array, 0, this.count);
	}

	@Override
	public void copyTo(Array array, int arrayIndex)
	{
		this.copyTo(0, array, arrayIndex, this.count);
	}

	public void copyTo(int index, Array array, int arrayIndex, int count)
	{
		if (array == null)
			throw new ArgumentNullException(HashtableMessages.decode(""));

		if (array.getRank() != 1)
			throw new ArgumentException(HashtableMessages.decode(""), HashtableMessages.decode(""));

		Array.copy(Array.boxing(this.items), index, array, arrayIndex, count);
	}

	@Override
	public IEnumerator iterator()
	{
		return new ListEnumerator(this);
	}

	public IEnumerator iterator(int index, int count)
	{
		ArrayList.checkRange(index, count, this.count);
		return new RangeEnumerator(this, index, count);
	}

	public void addRange(ICollection c)
	{
		if (c == null)
			throw new ArgumentNullException(ArrayListMessages.decode(""));

		this.insertRange(this.count, c);
	}

	/**
	 * Adds the contents of the input array to the back of this ArrayList.
	 * 
	 * @param c Java array to append to the back of the list.
	 */
	public void addRange(Object[] c)
	{
		if (c == null)
			throw new ArgumentNullException(ListMessages.decode(""));

		this.insertRange(this.count, c);
	}

	public int binarySearch(Object value)
	{
		if (value == null)
		{
			return -1;
		}
		else
		{
			try
			{
				return ArrayHelper.binarySearch(this.items, 0, this.count, value);
			}
			catch (InvalidOperationException ex)
			{
				throw new ArgumentException(ex.getMessage());
			}
		}
	}

	public int binarySearch(Object value, Comparator comparer)
	{
		try
		{
			return ArrayHelper.binarySearch(this.items, 0, this.count, value, comparer);
		}
		catch (InvalidOperationException ex)
		{
			throw new ArgumentException(ex.getMessage());
		}
	}

	public int binarySearch(int index, int count, Object value, Comparator comparer)
	{
		try
		{
			return ArrayHelper.binarySearch(this.items, index, count, value, comparer);
		}
		catch (InvalidOperationException ex)
		{
			throw new ArgumentException(ex.getMessage());
		}
	}

	public ArrayList getRange(int index, int count)
	{
		ArrayList.checkRange(index, count, this.count);

		if (this.isSynchronized())
			return sync(new ArrayListRange(this, index, count));
		else
			return new ArrayListRange(this, index, count);
	}

	public void setRange(int index, ICollection c)
	{
		if (c == null)
			throw new ArgumentNullException(ListMessages.decode(""));

		if (index < 0 || index + c.size() > this.count)
			throw new ArgumentOutOfRangeException(ListMessages.decode(""));

		c.copyTo(Array.boxing(this.items), index);

		this.modCount++;
	}

	public void trimToSize()
	{
		this.setCapacity(this.count);
	}

	public void sort()
	{
		Arrays.sort(this.items, 0, this.count, NATURAL_ORDER);

		this.modCount++;
	}

	@Override
	public void sort(Comparator comparer)
	{
		Arrays.sort(this.items, 0, this.count, comparer);
	}

	public void sort(int index, int count, Comparator comparer)
	{
		ArrayList.checkRange(index, count, this.count);

		Arrays.sort(this.items, index, index + count, comparer);
	}

	/**
	 * Copies the elements of the list into a Java array.
	 */
	@Override
	public Object[] toArray()
	{
		Object[] array = new Object[this.count];
		this.copyTo(Array.boxing(array));
		return array;
	}

	public Array toArray(ReadRequest element_type)
	{
		Array a = Array.createInstance(element_type, this.count);
		this.copyTo(a);
		return a;
	}

	public Object deepClone()
	{
		return new ArrayList(Array.boxing(this.items), 0, this.count);
	}

	/**
	 * Checks that index and count describe a valid range of a list with
	 * listCount elements.
	 */
	static void checkRange(int index, int count, int listCount)
	{
		if (index < 0)
			throwOutOfRange(ListMessages.decode(""), index, ListMessages.decode(""));

		if (count < 0)
			throwOutOfRange(ListMessages.decode(""), count, ListMessages.decode(""));

		if (index > listCount - count)
			throw new ArgumentException(ListMessages.decode(""), ListMessages.decode(""));
	}

	/**
	 * Throws an ArgumentOutOfRangeException
	 * 
	 * @param paramName
	 * @param actualValue
	 * @param message
	 */
	static void throwOutOfRange(String paramName, Object actualValue, String message)
	{
		throw new ArgumentOutOfRangeException(paramName, actualValue, message);
	}

	//--------------------------------------------------------------------------
	/**
	 * Static members
	 */

	/**
	 * Returns an ArrayList wrapper for the specified IList
	 * 
	 * @param list The IList to wrap 
	 * @return The ArrayList wrapping the IList
	 */
	public static ArrayList adapter(IList list)
	{
		if (list == null)
			throw new ArgumentNullException(HashtableMessages.decode(""));

		ArrayList adapter = (ArrayList)((list instanceof ArrayList) ? list : null);
		if (adapter != null)
			return adapter;

		adapter = list instanceof List ? new ArrayListWrapper((List) list) : new ArrayListWrapper(new IListView(list));

		if (list.isSynchronized())
			return ArrayList.sync(adapter);

		return adapter;
	}

	public static ArrayList sync(ArrayList list)
	{
		if (list == null)
			throw new ArgumentNullException(ArrayListMessages.decode(""));

		if (list.isSynchronized())
			return list;
		else
			return new ArrayListWrapper(java.util.Collections.synchronizedList(list));
	}

	public static IList sync(IList list)
	{
		if (list == null)
			throw new ArgumentNullException(ArgumentMessages.decode(""));

		if (list.isSynchronized())
			return list;
		else
			return new ArrayListWrapper(java.util.Collections.synchronizedList(new IListView(list)));
	}

	/**
	 * Returns an ArrayList wrapper for the specified ArrayList that is read only.
	 * 
	 * @param list The ArrayList to wrap
	 * 
	 * @return The ArrayList wrapping the ArrayList argument
	 */
	public static ArrayList readOnly(ArrayList list)
	{
		if (list == null)
			throw new ArgumentNullException(ArgumentMessages.decode(""));

		if (list.isReadOnly())
			return list;
		else
			return new ArrayListWrapper(java.util.Collections.unmodifiableList(list));
	}

	/**
	 * Returns an IList wrapper for the specfied IList that is read only.
	 * 
	 * @param list The IList to wrap
	 * 
	 * @return The IList wrapping the IList argument
	 */
	public static IList readOnly(IList list)
	{
		if (list == null)
			throw new ArgumentNullException(ArgumentMessages.decode(""));

		if (list.isReadOnly())
			return list;
		else
			return new ArrayListWrapper(java.util.Collections.unmodifiableList(new IListView(list)));
	}

	/**
	 * Returns an ArrayList wrapper for the specified ArrayList that has a fixed size.
	 * 
	 * @param list The ArrayList to wrap
	 * 
	 * @return The ArrayList wrapping the specified ArrayList
	 */
	public static ArrayList fixedSize(ArrayList list)
	{
		if (list == null)
			throw new ArgumentNullException(ArgumentMessages.decode(""));

		if (list.isFixedSize())
			return list;
		else
			return new FixedSizeArrayList(list);
	}

	/**
	 * Returns an IList wrapper for the specified IList that has a fixed size.
	 * 
	 * @param list The IList to wrap
	 * 
	 * @return The IList wrapping the specified IList
	 */
	public static IList fixedSize(IList list)
	{
		if (list == null)
			throw new ArgumentNullException(HashtableMessages.decode(""));

		if (list.isFixedSize())
			return list;
		else
			return new FixedSizeListWrapper(list);
	}

	public static ArrayList repeat(Object value, int count)
	{
		ArrayList result = new ArrayList(count);

		for (int i = 0; i < count; i++)
			result.addItem(value);

		return result;
	}

	//--------------------------------------------------------------------------
	/**
	 * Implementation of java.util.List interface
	 */

	@Override
	public boolean isEmpty()
	{
		return this.size() == 0;
	}

	@Override
	public Object[] toArray(Object[] a)
	{
		if (a.length <= this.size())
		{
			a = new Object[this.size()];
		}

		this.copyTo(Array.boxing(a));

		return a;
	}

	@Override
	public boolean add(Object e)
	{
		int oldCount = this.size();
		this.addItem(e);
		return this.size() != oldCount;
	}

	@Override
	public boolean remove(Object o)
	{
		int oldCount = this.size();
		this.removeItem(o);
		return this.size() != oldCount;
	}

	@Override
	public boolean containsAll(Collection c)
	{
		for (Object i : c)
			if (!this.contains(i))
				return false;

		return true;
	}

	@Override
	public boolean addAll(Collection c)
	{
		return this.addAll(this.count, c);
	}

	@Override
	public boolean addAll(int index, Collection c)
	{
		if (c == null)
			throw new ArgumentNullException(HashtableMessages.decode(""));

		int newIndex = index;
		int oldCount = this.size();
		Iterator<? extends Object> i = c.iterator();
		while (i.hasNext())
			this.insertItem(newIndex++, i.next());

		return oldCount != this.size();
	}

	@Override
	public boolean removeAll(Collection c)
	{
		if (c == null)
			throw new ArgumentNullException(ArrayListMessages.decode(""));

		int oldCount = this.size();

		for (Object i : c)
			this.removeItem(i);

		return oldCount != this.size();
	}

	@Override
	public boolean retainAll(Collection c)
	{
		if (c == null)
			throw new ArgumentNullException(ListMessages.decode(""));

		int oldCount = this.size();

		for (Object i : this.toArray())
		{
			if (!c.contains(i))
				this.remove(i);
		}

		return oldCount != this.size();
	}

	@Override
	public Object get(int index)
	{
		return this.get_Item(index);
	}

	@Override
	public Object set(int index, Object element)
	{
		Object replaced = this.get_Item(index);
		this.set_Item(index, element);
		return replaced;
	}

	@Override
	public void add(int index, Object element)
	{
		this.insertItem(index, element);
	}

	@Override
	public Object remove(int index)
	{
		Object removed = this.get_Item(index);
		this.removeAt(index);
		return removed;
	}

	@Override
	public ListIterator listIterator()
	{
		return new ArrayListListIterator(this, 0);
	}

	@Override
	public ListIterator listIterator(int index)
	{
		if (index < 0 || index > this.size())
			throw new IndexOutOfBoundsException(HashtableMessages.decode("") + index);

		return new ArrayListListIterator(this, index);
	}

	@Override
	public List subList(int fromIndex, int toIndex)
	{
		return this.getRange(fromIndex, toIndex - fromIndex);
	}

    public static ArrayList fromJava(List javaList)
    {
        return javaList == null
            ? null
            : new ArrayListWrapper(javaList);
    }

	public static List toJava(ArrayList arrayList)
	{
		return arrayList;
	}

	/** Enumerator over the values of a list, from first to last. */
	static class ListEnumerator implements IEnumerator
	{
		private final ArrayList list;
		private final int start;
		private final int end;
		private int index;

		ListEnumerator(ArrayList list)
		{
			this(list, 0, list.size());
		}

		ListEnumerator(ArrayList list, int start, int count)
		{
			this.list = list;
			this.start = start;
			this.end = start + count;
			this.index = start;
		}

		public boolean hasNext()
		{
			return this.index < this.end && this.index < this.list.size();
		}

		public Object next()
		{
			if (!hasNext())
				throw new java.util.NoSuchElementException();
			return this.list.get_Item(this.index++);
		}

		public void remove()
		{
			throw new UnsupportedOperationException();
		}

		public void reset()
		{
			this.index = this.start;
		}
	}

	/** Enumerator over a range of the values of a list. */
	static class RangeEnumerator extends ListEnumerator
	{
		RangeEnumerator(ArrayList list, int index, int count)
		{
			super(list, index, count);
		}
	}

	/** An IList seen as a java.util.List. */
	private static final class IListView extends java.util.AbstractList<Object>
	{
		private final IList list;

		IListView(IList list)
		{
			this.list = list;
		}

		@Override
		public Object get(int i)
		{
			return list.get_Item(i);
		}

		@Override
		public Object set(int i, Object value)
		{
			Object old = list.get_Item(i);
			list.set_Item(i, value);
			return old;
		}

		@Override
		public void add(int i, Object value)
		{
			list.insertItem(i, value);
		}

		@Override
		public Object remove(int i)
		{
			Object old = list.get_Item(i);
			list.removeAt(i);
			return old;
		}

		@Override
		public int size()
		{
			return list.size();
		}
	}
}
