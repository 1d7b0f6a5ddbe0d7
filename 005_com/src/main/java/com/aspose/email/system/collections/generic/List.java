/*
 * Growable array list: elements live in items[0, size), and removals and clear null out freed
 * slots so the array holds no stale references past size. Each mutation bumps version, which
 * List$Enumerator checks to detect changes during enumeration. Both the IGenericList members and
 * the java.util.List members are implemented, the latter mostly routed through addItem,
 * insertItem, removeAt, get_Item and set_Item, so bounds checks and version bumps stay in those
 * paths. Growth doubles the array with a floor of 4, and shiftItems opens or closes gaps for
 * insertions and removals. fromJava wraps a java.util.List in JavaListView, while toJava returns
 * the same object, since this class already is a java.util.List.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.collections.ReadOnlyList;
import com.aspose.email.internal.util.ArrayUtil;
import com.aspose.email.internal.util.ArrayUtil$ComparisonComparator;
import com.aspose.email.system.Action;
import com.aspose.email.system.Array;
import com.aspose.email.system.Comparison;
import com.aspose.email.system.Converter;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Represents a strongly typed list of objects that can be accessed by index.
 * Provides methods to search, sort, and manipulate lists.
 *
 * @param <T> the type of elements in the list
 */
public class List<T> implements IGenericList<T>, java.util.List {
	/**
	 * Package-visible so JavaListView, convertAll and ListItr can read or fill the array directly;
	 * slots from size onward are expected to be null or unused.
	 */
	Object[] items;
    int size;
	private int version;

	protected int getVersion()
	{
		return version;
	}
    /**
     * Shared zero-length array, so an empty list allocates nothing until its first add.
     */
    static Object emptyArray[] = new Object[0];

    
    public List()
    {
    	items = emptyArray;
    }
    public List(IGenericEnumerable<T> collection)
    {
    	if (collection == null)
    	{
    		throw new ArgumentNullException(Text$Dictionary$Link.decrypt(""));
    	}
    	items = emptyArray;
    	addEnumerable(collection);    	
    }
    
    public List(int capacity)
    {
    	if (capacity < 0)
    	{
    		throw new ArgumentOutOfRangeException(RBTree$Text.decrypt(""));
    	}
    	items = new Object[capacity];
    }
    /**
     * Adopts data as the backing array without copying; getRange relies on this after making its
     * own copy.
     */
    List(T[] data, int size) {
        
        items = data;
        this.size = size;
    } 
    
    @Override
    public void addItem(T item)
    {
        if (size == items.length)
            ensureCapacity(1);
        items[size++] = item;
        version++;
    }
    private void ensureCapacity(int add)
    {
        // Grows to the largest of double the capacity, 4, and the required count: capacity 0 plus
        // one item gives 4, a full 4 gives 8, and size 5 in 8 slots needing 5 more gives 16.
        int required = size + add;
        if (required > items.length)
            setCapacity(Math.max(Math.max(getCapacity() * 2, 4), required));           
    }
    private void checkRange(int index, int count)
    {
        if (index < 0)
        {
        	throw new ArgumentOutOfRangeException(SortedDictionary$List.decrypt(""));
        }
        if (count < 0)
        {
        	throw new ArgumentOutOfRangeException(SortedDictionary$List.decrypt(""));
        }
        // Widening to long keeps index + count from overflowing int, so a window past the end is
        // always caught; index 2 with count 3 against size 4 throws ArgumentException.
        if ((index & 0xffffffffL) + (count & 0xffffffffL) > (size & 0xffffffffL))
        {
        	throw new ArgumentException(SortedDictionary$List.decrypt(""));
        }
    }
    private void addEnumerable(IGenericEnumerable<T> value)
    {
        Iterator<T> enumerator = value.iterator();
        while (enumerator.hasNext())
            addItem(enumerator.next());
    }
    public void addRange(IGenericEnumerable<T> value)
    {
    	if (value == null)
    	{
    		throw new ArgumentNullException(Text$Dictionary$Link.decrypt(""));
    	}
    	addEnumerable(value);
    	// addItem already bumps version per element; this adds one more bump for the whole range.
    	version++;
    }
    public void addRange(T[] value)
    {
    	if (value == null)
    	{
    		throw new ArgumentNullException(SortedDictionary$List.decrypt(""));
    	}
    	for (Object item : value)
    	{
    		this.addItem((T) item);
    	}
    	version++;
    }
    public ReadOnlyList<T> asReadOnly()
    {
        return new ReadOnlyList<T>(this);
    }
    public int binarySearch(T item)
    {
        return ArrayUtil.binarySearch(items, 0, size, item);  
    }
    public int binarySearch(T item, Comparator<T> comparator)
    {
        return ArrayUtil.binarySearch(items, 0, size, item, comparator);
    }
    public int binarySearch(int index, int count, T item, Comparator<T> comparator)
    {
        checkRange(index, count);
        return ArrayUtil.binarySearch(items, index, count, item, comparator);
    }
    @Override
    public void clear()
    {
        ArrayUtil.clear(items, 0, items.length);
        size = 0;
        version++;
    }
    public <TOutput> List<TOutput> convertAll(Converter<T, TOutput> converter)
    {
        if (converter == null)
        {
        	throw new ArgumentNullException(Messages$Text.decrypt(""));
        }
        // Allocates exactly size slots and fills them directly, then sets the new list's size,
        // skipping addItem's growth checks.
        List<TOutput> list = new List<TOutput>(size);
        for (int i = 0; i < size; i++)
        	list.items[i] = converter.invoke((T) items[i]);
        list.size = size;
        return list;
    }
    public void copyTo(T[] array) 
    {
    	Array.copy(Array.boxing(items), 0, Array.boxing(array), 0, size);
    }
    @Override
    public void copyToTArray(T[] array, int arrayIndex)
    {    	
    	Array.copy(Array.boxing(items), 0, Array.boxing(array), arrayIndex, size);
    }
    public void copyTo(int index, T[] array, int arrayIndex, int count)
    {
        checkRange(index, count);
        Array.copy(Array.boxing(items), index, Array.boxing(array), arrayIndex, count);
    }
    public boolean exists(Predicate<T> predicate)
    {
    	checkPredicate(predicate);
        return indexOfMatch(0, size, predicate) != -1;
    }
    public T find(Predicate<T> predicate)
    {
    	checkPredicate(predicate);
        int num = indexOfMatch(0, size, predicate);
        if (num == -1)
        {
        	// A miss and a matching null element both give null.
        	return (T)(Object)null;
        }
        return (T)(Object)items[num];
    }
    static <T> void checkPredicate(Predicate<T> predicate)
    {
    	if(predicate == null)
    	{
    		throw new ArgumentNullException(SortedDictionary$List.decrypt(""));
    	}
    }
    public List<T> findAll(Predicate<T> predicate)
    {
    	checkPredicate(predicate);
        return copyMatches(predicate);
    }
    private List<T> copyMatches(Predicate<T> predicate)
    {
        List<T> list = new List<T>();
        for (int i = 0; i < size; i++)
            if (predicate.invoke((T) items[i]))
                list.addItem((T) items[i]);
        return list;
    }
    public int findIndex(Predicate<T> predicate)
    {
    	checkPredicate(predicate);
        return indexOfMatch(0, size, predicate);        
    }
    public int findIndex(int startIndex, Predicate<T> predicate)
    {
    	checkPredicate(predicate);
    	checkIndex(startIndex);
        // checkIndex accepts startIndex == size, which searches an empty window and gives -1.
        return indexOfMatch(startIndex, size - startIndex, predicate);        
    }
    public int findIndex(int startIndex, int count, Predicate<T> predicate)
    {
    	checkPredicate(predicate);
        checkRange(startIndex, count);
        return indexOfMatch(startIndex, count, predicate);
    }
    private int indexOfMatch(int index, int count, Predicate<T> predicate)
    {
        int max = index + count;
        for (int i = index; i < max; i++)
        {
        	if (predicate.invoke((T) items[i]))
            {
                return i;
            }
        }
        return -1;        
    }
    public T findLast(Predicate<T> predicate)
    {
    	checkPredicate(predicate);
        int num = lastIndexOfMatch(0, size,predicate);
        return num == -1 ? (T)(Object)null : (T)(Object)get_Item(num);
    }
    public int findLastIndex(Predicate<T> predicate)
    {
    	checkPredicate(predicate);
        return lastIndexOfMatch(0, size, predicate);        
    }
    public int findLastIndex(int startIndex, Predicate<T> predicate)
    {
    	checkPredicate(predicate);
    	checkIndex(startIndex);
        // Searches positions 0 through startIndex, from startIndex toward the front.
        return lastIndexOfMatch(0, startIndex + 1, predicate);
    }
    public int findLastIndex(int startIndex, int count, Predicate<T> predicate)
    {
    	checkPredicate(predicate);
        // Turns the inclusive end position into the window's start: startIndex 5 with count 3
        // becomes 3, covering positions 3 to 5, checked last first.
        startIndex = startIndex - count + 1;
        checkRange(startIndex, count);
        return lastIndexOfMatch(startIndex, count, predicate);
    }
    private int lastIndexOfMatch(int index, int count, Predicate<T> predicate)
    {
        // Walks backward from index + count - 1 to index; index 2 with count 3 tests 4, 3 and then
        // 2.
        int max = index + count;
        while (max != index)
        {
            max--;
        	if (predicate.invoke((T) items[max]))
            {
                return max;
            }
        }
        return -1;        
    }
    public void forEach(Action<T> action)
    {
    	if (action == null)
    	{
    		throw new ArgumentNullException(Messages$Text.decrypt(""));
    	}
        for (int i = 0; i < size; i++)
        {
            action.invoke((T) items[i]);
        }
    }
    @Override
    public List$Enumerator<T> iterator()
    {
        return new List$Enumerator<T>(this);
    }
    public List<T> getRange(int index, int count)
    {
    	checkRange(index, count);
        // The local array shadows the field; the slice copy becomes the new list's own array.
        Object[] items = new Object[count];
        Array.copy(Array.boxing(this.items), index, Array.boxing(items), 0, count);
        return new List<T>((T[])items,count);
    }
    @Override
    public int indexOfItem(T value)
    {
    	return Array.indexOf(items, value, 0, size);
    }
    public int indexOf(T value, int startIndex)
    {
    	checkIndex(startIndex);
    	return Array.indexOf(items, value, startIndex, size - startIndex);
    }
    public int indexOf(T value, int startIndex, int count)
    {
    	if (startIndex < 0)
    	{
    		throw new ArgumentOutOfRangeException(RBTree$Text.decrypt(""));
    	}
    	if (count < 0)
    	{
    		throw new ArgumentOutOfRangeException(RBTree$Text.decrypt(""));
    	}
        if ((startIndex & 0xffffffffL) + (count & 0xffffffffL) > (size & 0xffffffffL))
        {
        	throw new ArgumentOutOfRangeException(RBTree$Text.decrypt(""));
        }

        return ArrayUtil.indexOf(items, value, startIndex, count);
    }

    /**
     * Moves the tail [startIndex, size) by dist: a positive dist opens a gap and needs
     * items.length >= size + dist beforehand, while a negative dist moves the tail after the
     * removed span down onto startIndex. For removeAt(1) on size 4, dist -1 copies slots 2 and 3
     * to 1 and 2, makes size 3 and clears slot 3.
     */
    private void shiftItems(int startIndex, int dist)
    {
        if (dist < 0)
            startIndex -= dist;

        if (startIndex < size)
            Array.copy(Array.boxing(items), startIndex, Array.boxing(items), startIndex + dist, size
                    - startIndex);

        size += dist;
        if (dist < 0)
            ArrayUtil.clear(items, size, -dist);
    }
    private void checkIndex(int index)
    {
    	// index == size is allowed because it is a valid insertion point; the unsigned compare
    	// turns a negative index into a huge value.
    	if (index < 0 || (index & 0xffffffffL) > (size & 0xffffffffL))
    	{
    		throw new ArgumentOutOfRangeException(Messages$Text.decrypt(""));
    	}
    }
    @Override
    public void insertItem(int index, T item)
    {
        checkIndex(index);
        // Grows only when full, since shiftItems needs one free slot to open the gap.
        if (size == items.length)
            ensureCapacity(1);
        shiftItems(index, 1);
        items[index] = item;
        version++;
    }
    /**
     * Inserts a copy of the whole list at index, working from a snapshot because the source and
     * the target are the same array: [a, b, c] inserted at 1 becomes [a, a, b, c, b, c]. It does
     * not bump version itself; insertRange does.
     */
    void insertSelfCopy(int index)
    {
        Object[] data = new Object[size];
        copyToTArray((T[])data, 0);

        ensureCapacity(size);
        shiftItems(index, data.length);                                
        Array.copy(Array.boxing(data), 0, Array.boxing(items), index, data.length);
    }
    public void insertRange(int index, IGenericEnumerable<T> value)
    {
    	if (value == null)
    	{
    		throw new ArgumentNullException(Text$Dictionary$Link.decrypt(""));
    	}
    	checkIndex(index);
        if (value == this)
        {
            insertSelfCopy(index);
        }
        else
        {
            insertEnumerable(index, value);               
        }
        // insertItem bumps version per element on the non-self path; this adds one bump for the
        // call.
        version++;
    }
    private void insertEnumerable(int index, IGenericEnumerable<T> value)
    {
        Iterator<T> enumerator = value.iterator();
        while (enumerator.hasNext())
        {
        	// index++ keeps inserted elements in source order after the insertion point.
        	insertItem(index++, enumerator.next());
        }
    }
    @Override
    public int lastIndexOf(Object item)
    {
        // An empty list returns before the helper could be given start index -1.
        if (size == 0)
            return -1;
        return ArrayUtil.lastIndexOf(items, item, size - 1, size);
    }
    public int lastIndexOf(T item, int index)
    {
        checkIndex(index);
        return ArrayUtil.lastIndexOf(items, item, index, index + 1);
    }
    public int lastIndexOf(T value, int startIndex, int count)
    {
    	if (startIndex < 0)
    	{
    		throw new ArgumentOutOfRangeException(Text$Dictionary$Link.decrypt(""), (Integer) startIndex, 
    				Text$Dictionary$Link.decrypt(""));
    	}
    	if (count < 0)
    	{
    		throw new ArgumentOutOfRangeException(Text$Dictionary$Link.decrypt(""), (Integer) count, 
    				Text$Dictionary$Link.decrypt(""));
    	}
    	// The backward window must stay at or above 0: startIndex 4 with count 3 covers 2 to 4,
    	// while count 6 needs -1 and throws.
    	if (startIndex - count + 1 < 0)
        {
        	throw new ArgumentOutOfRangeException(Text$Dictionary$Link.decrypt(""), (Integer)count, 
        			Text$Dictionary$Link.decrypt(""));
        }
        return ArrayUtil.lastIndexOf(items, value, startIndex, count);
    }
    @Override
    public boolean removeItem(T item)
    {
    	int index = indexOfItem(item);
    	if (index != -1)
    	{
    		removeAt(index);
    	}
    	return index != -1;
    }
    public int removeAll(Predicate<T> predicate)
	{
    	checkPredicate(predicate);
        // In-place compaction with two cursors: dst marks the next slot to fill and src scans
        // ahead, so [a, X, b, X, c] with X matching becomes [a, b, c] and returns 2.
        int dst = 0;
        int src = 0;
        for (dst = 0; dst < size; dst++)
        {
            if (predicate.invoke((T) items[dst]))
                break;
        }
        // With no match the list and version are left untouched.
        if (dst == size)
            return 0;
        version++;
        for (src = dst + 1; src < size; src++)
        {
            if (!predicate.invoke((T) items[src]))
                items[dst++] = items[src];
        }

        // Clears the vacated tail so removed elements are no longer referenced from the array.
        if (src - dst > 0)
            ArrayUtil.clear(items, dst, src - dst);
        size = dst;
        return src - dst;
	}
    @Override
    public void removeAt(int index)
    {
    	// The unsigned compare rejects negative indexes and indexes at or past size in one test.
    	if (index < 0 || (index & 0xffffffffL) >= (size & 0xffffffffL))
    	{
    		throw new ArgumentOutOfRangeException(SortedDictionary$List.decrypt(""));
    	}
        shiftItems(index, -1);
        ArrayUtil.clear(items, size, 1);
        version++;
    }
    public void removeRange(int index, int count)
    {
        checkRange(index, count);
        if (count > 0)
        {
            // Closing the gap drops size by count, and the count slots now past size are cleared.
            shiftItems(index, -count);
            ArrayUtil.clear(items, size, count);
            version++;
        }        
    }
    public void reverse()
    {
        ArrayUtil.reverse(items, 0, size);
        version++;
    }
    public void reverse(int index, int count)
    {
        checkRange(index, count);
        ArrayUtil.reverse(items, index, count);
        version++;
    }
    public void sort()
    {
    	// Sorts only [0, size) by natural ordering, so the stored elements must be Comparable.
    	java.util.Arrays.sort(items, 0, size);
        version++;
    }
    @Override
    public void sort(java.util.Comparator comparator)
    {
        java.util.Arrays.sort((T[])items, 0, size, comparator);
        version++;
    }
    public void sort(Comparison<T> comparison)
    {
    	if (comparison == null)
    	{
    		throw new ArgumentNullException(RBTree$Text.decrypt(""));
    	}
        java.util.Arrays.sort((T[])items, 0, size, 
        		new ArrayUtil$ComparisonComparator(comparison));
        version++;
    }
    public void sort(int index, int count, Comparator<T> comparator)
    {
    	checkRange(index, count);
    	// Arrays.sort takes an exclusive end, so the window [index, index + count) maps to index,
    	// index + count.
    	java.util.Arrays.sort((T[])items, index, index + count, comparator);
        version++;
    }
    @Override
    public Object[] toArray(Object[] newArray)
    {
    	// Follows the java.util.List contract: a too-small array is replaced by a new one of the
    	// same runtime type, and a larger one gets null just after the last element.
    	if (newArray.length < size)
        {
    		return java.util.Arrays.copyOf(items, size,
                            newArray.getClass());
        }
        System.arraycopy(items, 0, newArray, 0, size);
        if (newArray.length > size)
        	newArray[size] = null;
        return newArray;
    }
    public void trimExcess()
    {
    	this.setCapacity(size);
    }
    public boolean trueForAll(Predicate<T> predicate)
    {
    	checkPredicate(predicate);
    	for (int i = 0; i < size; i++)
    	{
    		if (!predicate.invoke((T) items[i]))
    		{
    			return false;
    		}
    	}
        return true;
    }
    public int getCapacity()
    {
    	return items.length;
    }
    public void setCapacity(int value)
    {
        if ((value & 0xffffffffL) < (size & 0xffffffffL))
        {
        	throw new ArgumentOutOfRangeException();
        }
        // Arrays.copyOf truncates or pads with null to exactly value slots; the check above
        // guarantees no element within size is cut off.
        this.items = Arrays.copyOf(items, value);
        
    }
    @Override
    public int size()
    {
        return size;
    }
    @Override
    public T get_Item(int index)
    {
    	// The unsigned compare catches both negative indexes and indexes at or past size.
    	if ((index & 0xffffffffL) >= (size & 0xffffffffL))
    	{
    		throw new ArgumentOutOfRangeException(SortedDictionary$List.decrypt(""));
    	}
        return (T) items[index];
    }
    @Override
    public void set_Item(int index, T value)
    {
    	checkIndex(index);
        // checkIndex lets size through for insertion, so assignment rejects it here.
        if (index == size)
        {
        	throw new ArgumentOutOfRangeException(RBTree$Text.decrypt(""));
        }
        items[index] = value;
        version++;
    }
    public void copyTo(Array elementType, int index)
    {
    	if (elementType == null)
    	{
    		throw new ArgumentNullException(SortedDictionary$List.decrypt(""));
    	}
    	// Only one-dimensional arrays with lower bound 0 are accepted as targets.
    	if (elementType.getRank() > 1 || elementType.getLowerBound(0) != 0)
    	{
    		throw new ArgumentException(SortedDictionary$List.decrypt(""));
    	}
        Array.copy(Array.boxing(items), 0, elementType, index, size);
    }

	@Override
	public boolean isReadOnly() 
	{
        return false;
    }

	public boolean isSynchronized() 
	{
        return false;
    }

	public Object getSyncRoot() 
	{
        return this;
    }

	public boolean isFixedSize() 
	{
        return false;
    }
	
	@Override
	public boolean isEmpty() 
	{
		return size == 0;
	}

	@Override
	public boolean contains(Object value) 
	{        
        // null is matched by identity; any other value decides equality through its own equals.
        if (value == null) {
            for (int i = 0; i < size; i++)
                if (items[i] == null)
                    return true;
            return false;
        } else {
            for (int i = 0; i < size; i++)
                if (value.equals(items[i]))
                    return true;
            return false;
        }
	}
	@Override
	public boolean containsItem(T value) 
	{        
        if (value == null) {
            for (int i = 0; i < size; i++)
                if (items[i] == null)
                    return true;
            return false;
        } else {
            for (int i = 0; i < size; i++)
                if (value.equals(items[i]))
                    return true;            
            return false;
        }
	}	
	@Override
	public Object[] toArray() 
	{
		Object[] result = new Object[size];
		System.arraycopy(items, 0, result, 0, size);
		return result;
	}
	@Override
	public boolean add(Object arg0) 
	{		
		int count = size;
		this.addItem((T) arg0);
		// addItem always appends, so this always reports true.
		return count != size;
	}
	@Override
	public boolean remove(Object arg0) 
	{
		int count = size;
		//noinspection SuspiciousMethodCalls
		this.removeItem((T) arg0);
		return count != size;
	}
	@Override
	public boolean containsAll(Collection arg0)
	{
		for (Object anArg0 : arg0) {
		if (!this.contains(anArg0)) {
			return false;
		}
	}
		return true;	
	}
	@Override
	public boolean addAll(Collection arg0) 
	{
        int index = size;
		int count = size();
		// Appends by inserting at the current end, each element one past the last, so the
		// collection's iteration order is kept.
		for (Object arg : arg0) {
            this.insertItem(index++, (T) arg);
        }
		return count != size();
	}
	@Override
	public boolean addAll(int arg0, Collection arg1)
	{
        int index = arg0;
    	int count = size();
		for (Object arg : arg1) {
            this.insertItem(index++, (T) arg);
        }
		return count != size();
	}
	@Override
	public boolean removeAll(Collection arg0) 
	{
		int count = size();
		// Each element of arg0 removes one occurrence at most, so duplicates in this list survive
		// unless arg0 repeats them.
		for (Object arg : arg0) {
            this.remove(arg);			
		}
		return count != size();
	}
    
	@Override
	public boolean retainAll(Collection arg0)
	{
		int count = size();
		// Iterates over a toArray snapshot, so removals during the loop do not disturb the
		// iteration.
		for (Object arg : this.toArray()) {
            if (!arg0.contains(arg)) {
				this.remove(arg);
			}
		}
		return count != size();
	}
	@Override
	public T get(int arg0)
	{
		return this.get_Item(arg0);
	}
	@Override
	public Object set(int arg0, Object arg1) 
	{
		// Reads the old value first so it can be returned, as java.util.List.set requires;
		// get_Item also checks the index.
		Object result = this.get_Item(arg0);
		this.set_Item(arg0, (T) arg1);
		return result;
	}
	@Override
	public void add(int arg0, Object arg1) 
	{
		this.insertItem(arg0, (T) arg1);		
	}
	@Override
	public T remove(int arg0) 
	{
		Object result = this.get_Item(arg0);
		this.removeAt(arg0);
		return (T) result;
	}
	@Override
	public int indexOf(Object arg0)
	{
        if (arg0 == null) {
            for (int i = 0; i < size; i++)
                if (items[i] == null)
                    return i;
            return -1;
        } else {
            for (int i = 0; i < size; i++)
                if (arg0.equals(items[i]))
                    return i;
            return -1;
        }
	}
	@Override
	public ListIterator listIterator()
	{
		return new ListIteratorImpl(this, 0);
	}
	@Override
	public ListIterator listIterator(int value)
	{
		return new ListIteratorImpl(this, value);
	}
	@Override
	public java.util.List<T> subList(int arg0, int arg1) 
	{
		// Returns a copy built by getRange, not a view, so changes to the result do not reach this
		// list.
		return this.getRange(arg0, (arg1 - arg0));
	}
	public static <T> List<T> fromJava(java.util.List<T> list) {
		if (list == null)
			return null;
		return new JavaListView<T>(list);
	}
	public static <T> java.util.List<T> toJava(List<T> list)
	{
		return list;
	}
}
