/*
 * Implements a growable array-backed list that serves both the IGenericList and the java.util.List
 * interfaces. Elements live in items[0, size), growth goes through ensureCapacity and setCapacity,
 * and insertions and removals move the tail with shiftItems. A version counter rises on mutation
 * and is exposed through getVersion, which List$Enumerator compares to detect changes during
 * enumeration. The java.util.List methods are mapped onto the index-based methods, and fromJava
 * adapts an existing java.util.List through List$JavaListWrapper.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.internal.arrays.ArrayHelper$ComparisonComparator;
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

public class List<T> implements IGenericList<T>, java.util.List<T> {
	/**
	 * Backing store: only the first size slots hold elements, and its length is the capacity.
	 */
	Object items[];
	int size;
	/**
	 * Raised by mutations so open enumerators can detect them.
	 */
	private int version;

	/**
	 * Shared by all empty lists; its length is 0, so it is never written to, because the first
	 * addItem finds it full and replaces it.
	 */
	static Object[] EMPTY_ARRAY = new Object[0];

	public List() {
		this.items = EMPTY_ARRAY;
	}

	public List(IGenericEnumerable<T> gen) {
		if (gen == null) {
			throw new ArgumentNullException(Messages$RBTree$NodeEnumerator.decode(
					""));
		}
		this.items = EMPTY_ARRAY;
		this.addEnumerable(gen);
	}

	public List(int capacity) {
		if (capacity < 0) {
			throw new ArgumentOutOfRangeException(Messages$RBTree$Node.decode(""));
		}
		items = new Object[capacity];
	}

	/**
	 * Adopts the given array as storage without copying it.
	 */
	List(T[] items, int size) {
		this.items = items;
		this.size = size;
	}

	protected int getVersion() {
		return version;
	}

	@Override
	public void addItem(T item) {
		// When the array is full, asking for one more slot triggers ensureCapacity's doubling.
		if (size == items.length) {
			ensureCapacity(1);
		}
		items[size++] = item;
		++version;
	}

	private void ensureCapacity(int cnt) {		
		int i = size + cnt;
		if (i > items.length) {
			// New capacity is the largest of double the current capacity, 4 and the required
			// count: capacity 0 grows to 4, a full 4 grows to 8, and needing 20 with capacity 12
			// gives 24.
			setCapacity(Math.max(Math.max(getCapacity() * 2, 4), i));
		}
	}
	
	// index and count are compared as unsigned values
	private void checkRange(int index, int count){
        if (index < 0)
        {
            throw new ArgumentOutOfRangeException(Messages$RBTree$NodeEnumerator.decode(""));
        }
        if (count < 0)
        {
            throw new ArgumentOutOfRangeException(Messages$RBTree$NodeEnumerator.decode(""));
        }
        // The long sum cannot overflow, so index Integer.MAX_VALUE with count 1 is rejected
        // instead of wrapping negative.
        if ((((long)index) & 0xffffffffl) + (((long)count) & 0xffffffffl) > (((long)this.size) & 0xffffffffl))
        {
            throw new ArgumentException(Messages$RBTree$NodeEnumerator.decode(""));
        }
	}

	private void addEnumerable(IGenericEnumerable<T> gen) {
		Iterator<T> iter = (Iterator<T>) gen.iterator();
		while (iter.hasNext()) {
			addItem(iter.next());
		}
	}

	public void addRange(IGenericEnumerable<T> gen) {
		if (gen == null) {
			throw new ArgumentNullException(KeyValuePair$RBTree$INodeHelper
					.decode(""));
		}
		addEnumerable(gen);
		// Each addItem already raised version, so this adds one extra step.
		++version;
	}

	public void addRange(T[] array) {
		if (array == null) {
			throw new ArgumentNullException(KeyValuePair$RBTree$INodeHelper
					.decode(""));
		}
		for (T item : array) {
			addItem(item);
		}
		++version;
	}

	public com.aspose.email.internal.collections.ReadOnlyCollection<T> asReadOnly() {
		return new com.aspose.email.internal.collections.ReadOnlyCollection<T>(this);
	}

	public int binarySearch(T item) {
		return ArrayHelper
				.binarySearch(this.items, 0, this.size, item);
	}

	public int binarySearch(T item, Comparator<T> comparator) {
		return ArrayHelper.binarySearch((T[]) this.items, 0, this.size, item,
				comparator);
	}

	public int binarySearch(int index, int count, T item,
			Comparator<T> comparator) {
		checkRange(index, count);
		return ArrayHelper.binarySearch((T[]) this.items, index, count, item,
				comparator);
	}

	@Override
	public void clear() {
		// Clears the whole backing array, not just [0, size), releasing every reference while
		// keeping the capacity.
		ArrayHelper.clear(items, 0, items.length);
		size = 0;
		version++;
	}

	public <TOutput> List<TOutput> convertAll(final Converter<T, TOutput> valueConverter) {
		if (valueConverter == null) {
			throw new ArgumentNullException(KeyValuePair$RBTree$INodeHelper
					.decode(""));
		}
		List<TOutput> ret = new List<TOutput>(this.size);
		for (int i = 0; i < this.size; ++i) {			
			// Writes straight into the new list's array, which the constructor sized to this.size,
			// and then sets its size.
			ret.items[i] = valueConverter.invoke((T) this.items[i]);
		}
		ret.size = this.size;
		return ret;
	}

	public void copyTo(T[] array) {
		Array.copy(Array.boxing(items), 0, Array.boxing(array), 0, size);
	}

	@Override
	public void copyToTArray(T[] array, int arrayIndex) {
		Array.copy(Array.boxing(items), 0, Array.boxing(array), arrayIndex,
				size);
	}

	public void copyTo(int index, T[] array, int arrayIndex, int count) {
		checkRange(index, count);
		Array.copy(Array.boxing(items), index, Array.boxing(array), arrayIndex,
				count);
	}

	public boolean exists(Predicate<T> match) {
		checkPredicate(match);
		return findIndexInRange(0, this.size, match) != -1;
	}

	public T find(Predicate<T> match) {
		checkPredicate(match);
		int i = findIndexInRange(0, this.size, match);
	    // A null result means either no match or a matching null element.
	    return (i != -1) ? (T)this.items[i] : null;
	}

	static <T> void checkPredicate(Predicate<T> match) {
		if (match == null) {
			throw new ArgumentNullException(Messages$RBTree$Node.decode(""));
		}
	}

	public List<T> findAll(Predicate<T> match) {
		checkPredicate(match);
		return findAllMatching(match);
	}

	private List<T> findAllMatching(Predicate<T> match) {
		List<T> ret = new List<T>();
		for (int i = 0; i < this.size; ++i) {
			if (match.invoke((T) this.items[i])) {
				ret.addItem((T) this.items[i]);
			}
		}
		return ret;
	}

	public int findIndex(Predicate<T> match) {
		checkPredicate(match);		
		return findIndexInRange(0, this.size, match);
	}

	public int findIndex(int startIndex, Predicate<T> match) {
		checkPredicate(match);
		checkIndex(startIndex);		
		// startIndex equal to the size is allowed and yields an empty search returning -1.
		return findIndexInRange(startIndex, this.size - startIndex, match);
	}

	public int findIndex(int startIndex, int count, Predicate<T> match) {
		checkPredicate(match);
		checkRange(startIndex, count);
		return findIndexInRange(startIndex, count, match);
	}

	private int findIndexInRange(int startIndex, int count, Predicate<T> match) {
		// Forward scan over [startIndex, startIndex+count), returning the first match or -1.
		int end = startIndex + count;
		for (int i = startIndex; i < end; ++i) {
			if (match.invoke((T) items[i])) {
                return i;
            }
		}
		return -1;
	}

	public T findLast(Predicate<T> match) {
		checkPredicate(match);
		int i = findLastIndexInRange(0, this.size, match);
	    return (i == -1) ? null : get_Item(i);
	}

	public int findLastIndex(Predicate<T> match) {
		checkPredicate(match);
		return findLastIndexInRange(0, this.size, match);
	}

	public int findLastIndex(int startIndex, Predicate<T> match) {
		checkPredicate(match);
		checkIndex(startIndex);		
		return findLastIndexInRange(0, startIndex + 1, match);
	}

	public int findLastIndex(int startIndex, int count, Predicate<T> match) {
        checkPredicate(match);         
        // The window ends at startIndex: startIndex 5 with count 3 gives start 3, covering indices
        // 3 to 5.
        int start = startIndex - count + 1;
        checkRange(start, count);
        return findLastIndexInRange(start, count, match);
	}

	private int findLastIndexInRange(int startIndex, int count,
			Predicate<T> match) {
		int end = startIndex + count;
		// Backward scan from startIndex+count-1 to startIndex, returning the highest match or -1.
		while (end != startIndex) {
			--end;
			if (match.invoke((T) items[end])) {
                return end;
            }
		}
		return -1;
	}

	public void forEach(Action<T> action) {
		if (action == null) {
			throw new ArgumentNullException(KeyValuePair$RBTree$INodeHelper
					.decode(""));
		}
		for (int i = 0; i < size; i++)
        {
            action.invoke((T)items[i]);
        }
	}
	
	@Override
	public List$Enumerator<T> iterator() {
		return new List$Enumerator<T>(this);
	}
	
	

	public List<T> getRange(int index, int count) {
		checkRange(index, count);
        // Copies the window into a fresh array that the new list adopts, so the result is
        // independent of this list.
        Object[] target = new Object[count];
        Array.copy(Array.boxing(items), index, Array.boxing(target), 0, count);
        return new List<T>((T[])target, count);
	}

	@Override
	public int indexOfItem(T item) {
		return Array.indexOf((T[])items, item, 0, this.size);
	}

	public int indexOf(T item, int index) {
		checkIndex(index);		
		return Array.indexOf((T[])items, item, index, this.size - index);
	}

	public int indexOf(T item, int index, int count) {
		if (index < 0) {
			throw new ArgumentOutOfRangeException(KeyValuePair$RBTree$INodeHelper
					.decode(""));
		}
		if (count < 0) {
			throw new ArgumentOutOfRangeException(KeyValuePair$RBTree$INodeHelper.decode(
					""));
		}
		if (((((long) index) & 0xffffffffL) + (((long) count) & 0xffffffffL)) > (((long) size) & 0xffffffffL)) {
			throw new ArgumentOutOfRangeException(KeyValuePair$RBTree$INodeHelper
					.decode(""));
		}
		return ArrayHelper
				.indexOf((T[])items, item, index, count);
	}

	// Moves the tail starting at pos by cnt slots; a negative cnt removes items
	private void shiftItems(int pos, int cnt) {
        // For a removal, pos moves to the first element kept after the removed block, so the tail
        // is copied down over that block.
        if (cnt < 0) {
            pos -= cnt;
        }
		// Example: with size 5, shiftItems(1, -1) copies items[2..4] to items[1..3], sets size to
		// 4 and clears items[4]; shiftItems(1, 1) on size 3 copies items[1..2] to items[2..3] and
		// sets size to 4, leaving slot 1 for the caller.
		if (pos < size) {
			Array.copy(Array.boxing(items), pos, Array.boxing(items),
					pos + cnt, size - pos);
		}
		size += cnt;
		if (cnt < 0) {
			ArrayHelper.clear(items, size, -cnt);
		}
	}

	private void checkIndex(int index) {
		// Permits index == size, the append position; callers needing an existing element reject
		// that case themselves.
		if ((index < 0) || (((long) index) & 0xffffffffL) > (((long) size) & 0xffffffffL)) {
			throw new ArgumentOutOfRangeException(Messages$RBTree$NodeEnumerator.decode(
					""));
		}
	}

	@Override
	public void insertItem(int index, T item) {
		checkIndex(index);
		// Capacity is ensured first because the shift writes one slot past the old size.
		if (size == items.length) {
			ensureCapacity(1);
		}
        shiftItems(index, 1);
		items[index] = item;
		++version;
	}

	void insertOwnItems(int index) {
		// Inserting the list into itself works from a snapshot, because the shift overwrites the
		// very elements being copied. Example: for [a,b,c] at index 1 the shift moves b and c to
		// slots 4 and 5, then the snapshot fills slots 1 to 3, giving [a,a,b,c,b,c].
		Object bkup[] = new Object[this.size];
		copyToTArray((T[]) bkup, 0);
		ensureCapacity(this.size);
		shiftItems(index, bkup.length);
		Array.copy(Array.boxing(bkup), 0, Array.boxing(this.items), index,
				bkup.length);
	}
	
	public void insertRange(int index, IGenericEnumerable<T> collection){
		if (collection == null) {
            throw new ArgumentNullException(Messages$RBTree$NodeEnumerator.decode(
                  ""));
        }
		checkIndex(index);
		// insertOwnItems does not raise version itself; the increment below covers both branches.
		if(collection == this)
		{
			insertOwnItems(index);
		}
		else
		{
			insertEnumerable(index, collection);
		}
		++version;
	}

	private void insertEnumerable(int index, IGenericEnumerable<T> collection) {		
		// Each element goes in at the next position, so the collection's order is kept; every
		// insertItem also raises version.
		for(T item : collection)
		{
			insertItem(index++, item);
		}		
	}

	@Override
	public int lastIndexOf(Object item) {
		if (size == 0)
			return -1;
		// Returns early for an empty list because the search would start at size-1, which is -1.
		return ArrayHelper.lastIndexOf(
				this.items, (T) item, size - 1, size);
	}

	public int lastIndexOf(T item, int index) {
		checkIndex(index);
		// Searches from index back to 0, a window of index+1 elements.
		return ArrayHelper.lastIndexOf(
				this.items, item, index, index + 1);

	}

	public int lastIndexOf(T item, int index, int count) {
		if (index < 0) {
			throw new ArgumentOutOfRangeException(KeyValuePair$RBTree$INodeHelper
					.decode(""), index, KeyValuePair$RBTree$INodeHelper
					.decode(""));
		}
		if (count < 0) {
			throw new ArgumentOutOfRangeException(KeyValuePair$RBTree$INodeHelper
					.decode(""), count, KeyValuePair$RBTree$INodeHelper
					.decode(""));
		}
		// The backward window [index-count+1, index] must not start below 0; index 2 with count 4
		// would start at -1.
		if (index - count + 1 < 0) {
			throw new ArgumentOutOfRangeException(KeyValuePair$RBTree$INodeHelper
					.decode(""), count, KeyValuePair$RBTree$INodeHelper
					.decode(""));
		}
		return ArrayHelper
				.lastIndexOf(this.items, item, index, count);
	}

	@Override
	public boolean removeItem(T item) {
		
		// Only the first occurrence is removed.
		int index = this.indexOfItem(item);
		if (index != -1) {
			removeAt(index);
		}
		return index != -1;
	}

	public int removeAll(Predicate<T> match)
	{
	    checkPredicate(match);
	    // Compacts in place: freeIndex is the next slot for a kept element, and freeIndex2 scans
	    // ahead past matches.
	    int freeIndex = 0;
	    int freeIndex2 = 0;
	    
	    while (freeIndex < this.size && !match.invoke((T)this.items[freeIndex]))
	    {
	        ++freeIndex;
	    }
	    // No match means no change, so version stays as it was.
	    if (freeIndex == this.size)
	    {
	        return 0;
	    }
	    ++this.version;
	    freeIndex2 = freeIndex + 1;
	    while (freeIndex2 < this.size)
	    {
	        while (freeIndex2 < this.size && match.invoke((T)this.items[freeIndex2]))
	        {
	            ++freeIndex2;
	        }
	        if (freeIndex2 < this.size)
	        {
	            this.items[freeIndex++] = this.items[freeIndex2++];
	        }
	    }
        // Clears the freeIndex2-freeIndex vacated slots before shrinking size. Example: removing
        // even values from [1,2,3,4] moves 3 into slot 1, clears slots 2 and 3, leaves [1,3] and
        // returns 2.
        if (freeIndex2 - freeIndex > 0) {
            ArrayHelper.clear(this.items, freeIndex, freeIndex2 - freeIndex);
        }
	    this.size = freeIndex;
	    return freeIndex2 - freeIndex;
	}

	@Override
	public void removeAt(int index) {
		if (index < 0 || (((long) index) & 0xffffffffL) >= (((long) size) & 0xffffffffl)) {
			throw new ArgumentOutOfRangeException(Messages$RBTree$Node.decode(
					""));
		}
		shiftItems(index, -1);
		ArrayHelper.clear(this.items, this.size, 1);
		++this.version;
	}

	public void removeRange(int index, int count){
		checkRange(index, count);
		if (count > 0)
        {
            // shiftItems pulls the tail down over the window and shrinks size by count.
            shiftItems(index, -count);
            ArrayHelper.clear(this.items, this.size, count);
            version++;
        }
	}

	public void reverse() {
		ArrayHelper.reverse(this.items, 0, size);
		version++;
	}

	public void reverse(int index, int count) {
		checkRange(index, count);
		ArrayHelper.reverse(this.items, index, count);
		version++;
	}

	public void sort() {
		// Sorts only the used part by natural ordering, so the elements must be mutually
		// Comparable.
		java.util.Arrays.sort(items, 0, size);
		version++;
	}

	@Override
	public void sort(Comparator comparator) {
        Arrays.sort((T[])items, 0, size,comparator);
        version++;
   }
	
	public void sort(Comparison<T> comparison){
		if (comparison == null)
        {
            throw new ArgumentNullException(Messages$RBTree$Node.decode(
                   ""));
        }
		java.util.Arrays.sort((T[]) items, 0, size, new ArrayHelper$ComparisonComparator(
				comparison));
		this.version++;
	}
	

	public void sort(int index, int count, Comparator<T> comparator) {
		checkRange(index, count);
		java.util.Arrays.sort((T[]) items, index, index + count, comparator);
		this.version++;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <E> E[] toArray(E[] a) {
		// Follows the java.util.Collection contract: a too-small array is replaced by a new one of
		// the same runtime type; otherwise the elements are copied in and, when room remains, the
		// next slot is set to null, so size 2 into length 5 sets a[2] to null.
		if (a.length < size) {
            return (E[]) java.util.Arrays.copyOf((T[])items, size, a.getClass());
        }
        System.arraycopy(items, 0, a, 0, size);
        if (a.length > size) {
            a[size] = null;
        }
        return a;
	}

	public void trimExcess() {
		setCapacity(size);
	}

	public boolean trueForAll(Predicate<T> match) {
		checkPredicate(match);
		 for (int i = 0; i < this.size; i++)
         {
             if (!match.invoke((T)items[i]))
             {
                 return false;
             }
         }
        return true;
	}

	public int getCapacity() {
		return items.length;
	}

	public void setCapacity(int value) {
		// Compared as unsigned, so a negative value passes this check; Arrays.copyOf below pads
		// with null when growing.
		if (((((long) value) & 0xffffffffL)) < (((long) size) & 0xffffffffL)) {
			throw new ArgumentOutOfRangeException();
		}
		items = java.util.Arrays.copyOf((T[])items, value);
	}

	@Override
	public int size() {
		return size;
	}

	@Override
	public T get_Item(int index) {
		// The unsigned comparison also catches negative indices: -1 becomes 4294967295, which is
		// never below size.
		if (((((long) index) & 0xffffffffL)) >= (((long) size) & 0xffffffffL)) {
			throw new ArgumentOutOfRangeException(Messages$RBTree$Node.decode(
					""));			
		}
		return (T) items[index];
	}

	@Override
	public void set_Item(int index, T item) {
		checkIndex(index);
		// checkIndex accepts the size itself, so this rejects it; only existing slots can be
		// assigned.
		if (index == size) {
            throw new ArgumentOutOfRangeException(Messages$RBTree$NodeEnumerator.decode(""));
        }
		items[index] = item;
		version++;		
	}
	
	public void copyTo(Array array, int index) {
		if (array == null) {
			throw new ArgumentNullException(Messages$RBTree$Node.decode(
					""));
		}
		// Only a one-dimensional target array with lower bound 0 is accepted.
		if (array.getRank() > 1 || array.getLowerBound(0) != 0) {
			throw new ArgumentException(Messages$RBTree$Node.decode(""));
		}
		Array.copy(Array.boxing(this.items), 0, array, index, this.size);
	}
	
	@Override
	public boolean isReadOnly() {	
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
    
	public boolean isFixedSize() {
		return false;
	}
	
	@Override
	public boolean isEmpty() {
		return (size == 0);
	}

	@Override
	public boolean contains(Object o) {
		 if (o == null)
        {
            for (int i = 0; i < this.size; i++)
            {
                if (this.items[i] == null)
                {
                    return true;
                }
            }
            return false;
        }
        for (int i = 0; i < this.size; i++)
        {
            if (this.items[i].equals(o))
            {
                return true;
            }
        }
        return false;
	}
	
	@Override
	public boolean containsItem(T item) {
		if (item == null)
        {
            for (int i = 0; i < this.size; i++)
            {
                if (this.items[i] == null)
                {
                    return true;
                }
            }
            return false;
        }
        for (int i = 0; i < this.size; i++)
        {
            if (this.items[i].equals(item))
            {
                return true;
            }
        }
        return false;
	}

	@Override
	public Object[] toArray() {
		Object[] objArray = new Object[this.size];
		System.arraycopy(this.items, 0, objArray, 0, this.size);
		return objArray;
	}

	@Override
	public boolean add(Object e) {
		// add and remove report success by whether size changed.
		int oldSize = size;
		addItem((T) e);
		return oldSize != size;  
	}

	@Override
	public boolean remove(Object o) {
		int oldSize = size;
		removeItem((T) o);
		return oldSize != size;  
	}

	@Override
	public boolean containsAll(Collection clctn) {
		for(Object obj : clctn){
			if(!contains(obj))
				return false;
			}
		return true;
	}

	@Override
	public boolean addAll(Collection clctn) {
		int i = size();
		int oldSize = size();
		for(Object obj : clctn){
			// Each element goes at the running end position, keeping the collection's order.
			insertItem(i++, (T) obj);		
		}
		return oldSize != size();  
	}

	@Override
	public boolean addAll(int i, Collection clctn) {
		int basecnt = size();
		int index = i;
		for(Object obj : clctn){
			insertItem(index++, (T) obj);		
		}
		return basecnt != size();  
	}

	@Override
	public boolean removeAll(Collection clctn) {	
		int oldSize = size();
		for(Object obj : clctn){
			remove(obj);
		}
		return oldSize != size();  
	}

	@Override
	public boolean retainAll(Collection clctn) {
		int oldSize = size();
		// Iterates over a toArray snapshot, so removals during the loop do not shift elements
		// still to be visited.
		for (Object item : toArray())
        {
            if (!clctn.contains(item))
            {
                this.remove(item);
            }
        }
        return oldSize != size();    
	}

	@Override
	public T get(int i) {
		return get_Item(i);
	}

	@Override
	public T set(int i, Object o) {
		// The old value is read first so it can be returned; get_Item also rejects an out-of-range
		// index before set_Item runs.
		T ret = get_Item(i);
		set_Item(i,(T) o);
		return ret;
	}

	@Override
	public void add(int i, Object o) {
		insertItem(i,(T) o);	
		
	}

	@Override
	public T remove(int i) {
		Object tmp = get_Item(i);
		removeAt(i);
		return (T) tmp; 
	}

	@Override
	public int indexOf(Object o) {
		if (o == null)
        {
            for (int i = 0; i < this.size; i++)
            {
                if (this.items[i] == null)
                {
                    return i;
                }
            }
            return -1;
        }
        for (int i = 0; i < this.size; i++)
        {
            // The argument's equals is called, so null elements in the list need no special case
            // here.
            if (o.equals(this.items[i]))
            {
                return i;
            }
        }
        return -1;    
	}

	@Override
	public ListIterator listIterator() {
		return new List$ListIteratorImpl(this,0);
	}

	@Override
	public ListIterator listIterator(int i) {
		return new List$ListIteratorImpl(this,i);
	}

	@Override
	public java.util.List<T> subList(int i, int i1) {
		// Returns an independent copy built by getRange, not a view: changes to the result do not
		// reach this list.
		return getRange(i,i1-i);
	}
	
    public static <T> List<T> fromJava(java.util.List<T> list){
    	// A null input yields null rather than an empty list.
    	if(list == null) return null;
    	return new List$JavaListWrapper<T>(list);
    }
    
    public static <T> java.util.List<T> toJava(List<T> list)
    {
    	// No conversion is needed because List itself implements java.util.List; the same object
    	// is returned.
    	return list;
    }
}
