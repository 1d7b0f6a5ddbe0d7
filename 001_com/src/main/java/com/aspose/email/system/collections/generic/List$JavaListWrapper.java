/*
 * Adapts a java.util.List to the List API by forwarding reads and writes to the wrapped list
 * instead of the inherited array. A private counter, version2, is raised by mutating methods and
 * returned from getVersion, so the List$Enumerator handed out by iterator notices changes made
 * through the wrapper. Range and index checks mirror the base class but measure against the
 * wrapped list's size, and several searches and copies work on a fresh toArray snapshot of it.
 * listIterator and subList hand out the wrapped list's own iterator and view, which do not raise
 * version2.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.arrays.ArrayHelper;
import com.aspose.email.system.Action;
import com.aspose.email.system.Array;
import com.aspose.email.system.Comparison;
import com.aspose.email.system.Converter;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.ListIterator;

class List$JavaListWrapper <T> extends List {
	
    public List$JavaListWrapper() {
    	wrapped = new ArrayList<T>();
    }
    
    public List$JavaListWrapper(java.util.List<T> list) {
    	super(list.size());
    	
    	// super.addItem is called explicitly because the overriding addItem writes to wrapped,
    	// which is still null at this point.
    	for(T item : list) super.addItem(item);
    	wrapped = list;
    }

	private java.util.List<T> wrapped;
	private int version2;


	protected int getVersion() {
		return version2;
	}
	
	public void addRange(IGenericEnumerable collection){
		if (collection == null)
        {
            throw new ArgumentNullException(Messages$RBTree$NodeEnumerator
					.decode(""));
        }
        addEnumerable(collection);
        // Each addItem already raised version2, so this adds one more; adding three items raises
        // it by four.
        version2++;
	}
	
	 private void addEnumerable(IGenericEnumerable<T> gen) {
			Iterator<T> iter = (Iterator<T>) gen.iterator();
			while (iter.hasNext()) {
				addItem(iter.next());
			}
	}

	public void addRange(Object[] array) {
		if (array == null) {
			throw new ArgumentNullException(KeyValuePair$RBTree$INodeHelper
					.decode(""));
		}
		for (Object item : array) {
			addItem((T)item);
		}
		++version2;
	}

	public com.aspose.email.internal.collections.ReadOnlyCollection<T> asReadOnly() {
		return new com.aspose.email.internal.collections.ReadOnlyCollection<T>(this);
	}

	public int binarySearch(Object item) {
		// Searches a toArray snapshot of the wrapped list, so each call first copies every
		// element.
		return ArrayHelper
				.binarySearch((T[])wrapped.toArray(), 0, wrapped.size(), (T)item);
	}

	public int binarySearch(Object item, Comparator comparator) {
		return ArrayHelper.binarySearch((T[]) wrapped.toArray(), 0, wrapped.size(), (T)item,
				comparator);
	}

	public int binarySearch(int index, int count, Object item,
			Comparator comparator) {
		checkRange(index, count);
		return ArrayHelper.binarySearch((T[]) wrapped.toArray(), index, count, (T)item,
				comparator);
	}

	// index and count are compared as unsigned values
	private void checkRange(int index, int count) {
		if (index < 0) {
			throw new ArgumentOutOfRangeException(Messages$RBTree$Node.decode(""));
		}
		if (count < 0) {
			throw new ArgumentOutOfRangeException(Messages$RBTree$Node.decode(""));
		}
		// Both values are non-negative past the checks above, and the long sum cannot overflow:
		// index Integer.MAX_VALUE with count 1 sums to 2^31 and is rejected instead of wrapping
		// negative.
		if ((((long) index) & 0xffffffffL) + (((long) count) & 0xffffffffL) > (((long) wrapped.size()) & 0xffffffffL)) {
			throw new ArgumentException(Messages$RBTree$Node.decode(""));
		}
	}

	public List convertAll(final Converter valueConverter) {
		if (valueConverter == null) {
			throw new ArgumentNullException(KeyValuePair$RBTree$INodeHelper
					.decode(""));
		}
		// The result is a plain array-backed List; its items and size are filled directly,
		// bypassing addItem.
		List ret = new List(wrapped.size());
		for (int i = 0; i < wrapped.size(); ++i) {			
			ret.items[i] = valueConverter.invoke(get_Item(i));
		}
		ret.size = wrapped.size();
		return ret;
	}

	public void copyTo(Object[] array) {
		// Copies the whole list to the start of array; copyToTArray does the same starting at
		// arrayIndex.
		Array.copy(Array.boxing(wrapped.toArray()), 0, Array.boxing(array), 0, wrapped.size());
	}

	
	public void copyToTArray(Object[] array, int arrayIndex) {
		Array.copy(Array.boxing(wrapped.toArray()), 0, Array.boxing(array), arrayIndex,
				wrapped.size());
	}
	
	public void copyTo(int index, Object[] array, int arrayIndex, int count) {
		checkRange(index, count);
		Array.copy(Array.boxing(wrapped.toArray()), index, Array.boxing(array), arrayIndex,
				count);
	}

	public boolean exists(Predicate match) {
		checkPredicateNotNull(match);
		return findIndexInRange(0, wrapped.size(), match) != -1;
	}
	
	private int findIndexInRange(int startIndex, int count, Predicate<T> match) {
		// Scans the half-open window [startIndex, startIndex+count) forward and returns the first
		// match, or -1.
		int end = startIndex + count;
		for (int i = startIndex; i < end; ++i) {
			if (match.invoke(wrapped.get(i))) {
                return i;
            }
		}
		return -1;
	}

	static <T> void checkPredicateNotNull(Predicate<T> match) {
		if (match == null) {
			throw new ArgumentNullException(Messages$RBTree$NodeEnumerator.decode(
					""));
		}
	}

	public Object find(Predicate match) {
		checkPredicateNotNull(match);
		 int i = findIndexInRange(0, wrapped.size(), match);
		    // A null result means either no match or a matching null element.
		    return (i != -1) ? (Object)wrapped.get(i) : null;
	}

	public List findAll(Predicate match) {
		checkPredicateNotNull(match);
		return findAllMatching(match);
	}

	private List<T> findAllMatching(Predicate<T> match) {
		List ret = new List();
		for (int i = 0; i < size(); ++i) {
			if (match.invoke(wrapped.get(i))) {
				ret.addItem(wrapped.get(i));
			}
		}
		return ret;
	}

	public int findIndex(Predicate match) {
		checkPredicateNotNull(match);		
		return findIndexInRange(0, wrapped.size(), match);
	}

	public int findIndex(int startIndex, Predicate match) {
		checkPredicateNotNull(match);
		checkIndex(startIndex);		
		// startIndex equal to the size passes checkIndex, giving a count of 0 and a result of -1.
		return findIndexInRange(startIndex, wrapped.size() - startIndex, match);
	}

	private void checkIndex(int index) {
		// Allows index == size, the position just past the last element; callers needing an
		// existing element reject that case themselves.
		if (index < 0 || (((long) index) & 0xffffffffL) > (((long) wrapped.size()) & 0xffffffffL)) {
			throw new ArgumentOutOfRangeException(KeyValuePair$RBTree$INodeHelper.decode(
					"")
					);
		}
		
	}

	public int findIndex(int startIndex, int count, Predicate match) {
		checkPredicateNotNull(match);
		checkRange(startIndex, count);
		return findIndexInRange(startIndex, count, match);
	}

	public Object findLast(Predicate match) {
		checkPredicateNotNull(match);
		int i = findLastIndexInRange(0, wrapped.size(), match);
	    return (i == -1) ? null : get_Item(i);
	}

	 private int findLastIndexInRange(int startIndex, int count,
			Predicate<T> match) {
		// Walks backward from startIndex+count-1 down to startIndex, so the highest matching index
		// is returned.
		int end = startIndex + count;
		while (end != startIndex) {
			--end;
			if (match.invoke(wrapped.get(end))) {
                return end;
            }
		}
		return -1;
	}

	public int findLastIndex(Predicate match) {
		checkPredicateNotNull(match);
		return findLastIndexInRange(0, wrapped.size(), match);
	}

	public int findLastIndex(int startIndex, Predicate match) {
		checkPredicateNotNull(match);
		checkIndex(startIndex);		
		// Searches from startIndex back to index 0.
		return findLastIndexInRange(0, startIndex + 1, match);
	}

	public int findLastIndex(int startIndex, int count, Predicate match) {
		checkPredicateNotNull(match);         
        // The window ends at startIndex: startIndex 5 with count 3 gives start 3, covering indices
        // 3 to 5, which checkRange then validates.
        int start = startIndex - count + 1;
        checkRange(start, count);
        return findLastIndexInRange(start, count, match);
	}

	public void forEach(Action action) {
		if (action == null) {
			throw new ArgumentNullException(Messages$RBTree$NodeEnumerator.decode(
					""));
		}
		for (int i = 0; i < wrapped.size(); i++)
        {
            action.invoke((Object)wrapped.get(i));
        }
	}
	public List$Enumerator<T> iterator() {
		// The enumerator reads version2 through the overridden getVersion, not the inherited
		// counter.
		return new List$Enumerator<T>(this);
	}

	public List<T> getRange(int index, int count) {
		checkRange(index, count);
        // Copies into a fresh array that the returned List adopts, so later changes to either list
        // do not affect the other.
        Object[] target = new Object[count];
        Array.copy(Array.boxing(wrapped.toArray()), index, Array.boxing(target), 0, count);
        return new List<T>((T[])target, count);
	}

	public int indexOfItem(Object item) {
		return wrapped.indexOf(item);
	}

	public int indexOf(Object item, int index) {
		checkIndex(index);
		// Searches from index to the end of the list.
		return Array.indexOf(wrapped.toArray(), item, index, wrapped.size() - index);
	}
	public int indexOf(Object item, int index, int count) {
		if (index < 0) {
			throw new ArgumentOutOfRangeException(KeyValuePair$RBTree$INodeHelper
					.decode(""));
		}
		if (count < 0) {
			throw new ArgumentOutOfRangeException(KeyValuePair$RBTree$INodeHelper.decode(
					""));
		}
		if (((((long) index) & 0xffffffffL) + (((long) count) & 0xffffffffL)) > (((long) wrapped.size()) & 0xffffffffL)) {
			throw new ArgumentOutOfRangeException(KeyValuePair$RBTree$INodeHelper
					.decode(""));
		}
		return ArrayHelper
				.indexOf(wrapped.toArray(), item, index, count);
	}

	@Override
	public int lastIndexOf(Object item) {
		// The empty case returns early because the search would otherwise start at index size-1,
		// which is -1.
		if (wrapped.size() == 0)
			return -1;
		return ArrayHelper.lastIndexOf(
				wrapped.toArray(), item, wrapped.size() - 1, wrapped.size());
	}

	 public int lastIndexOf(Object item, int index) {
		 	checkIndex(index);
			// Searches from index back to 0, a window of index+1 elements.
			return ArrayHelper.lastIndexOf(
					(T[])wrapped.toArray(), item, index, index + 1);

		}


	public int lastIndexOf(Object item, int index, int count) {
		if (index < 0) {
			throw new ArgumentOutOfRangeException(Messages$RBTree$Node.decode(
			""),index,Messages$RBTree$Node.decode(""));
		}
		if (count < 0) {
			throw new ArgumentOutOfRangeException(Messages$RBTree$Node.decode(
			""),count,Messages$RBTree$Node.decode(""));
		}
		// The backward window [index-count+1, index] must not start below 0; index 2 with count 4
		// would start at -1.
		if (index - count + 1 < 0) {
			throw new ArgumentOutOfRangeException(Messages$RBTree$Node.decode(
			""),count,Messages$RBTree$Node.decode(""));
		}
		return ArrayHelper
				.lastIndexOf((T[])wrapped.toArray(), item, index, count);
	}


	public boolean removeItem(Object item) {
		
		// Only the first occurrence is removed.
		int index = this.indexOfItem((T)item);
		if (index != -1) {
			removeAt(index);
		}
		return index != -1;
	}
	

	

	public Object[] toArray(Object[] a) {
		return wrapped.toArray(a);
	}

	public void trimExcess() {
		setCapacity(wrapped.size());
	}

	public boolean trueForAll(Predicate match) {
		checkPredicateNotNull(match);
		for (int i = 0; i < wrapped.size(); i++)
        {
            if (!match.invoke(wrapped.get(i)))
            {
                return false;
            }
        }
        return true;
	}

	public int getCapacity() {
		// Capacity is reported as the wrapped list's element count; no separate reserve is
		// tracked.
		return wrapped.size();
	}

	public void setCapacity(int value) {
		// Compared as unsigned, so any negative value passes this check.
		if (((((long) value) & 0xffffffffL)) < (((long) wrapped.size()) & 0xffffffffL)) {
			throw new ArgumentOutOfRangeException();
		}
		for(int i = 0; i < value - wrapped.size(); i++) {
			wrapped.add(null);
		}
	}

	public int size() {
		return wrapped.size();
	}

	@Override
	public T get_Item(int index) {

		// No range check of its own: an out-of-range index gets the wrapped list's
		// IndexOutOfBoundsException rather than ArgumentOutOfRangeException.
		return wrapped.get(index);
	}
	
	public void copyTo(Array array, int index) {
		if (array == null) {
			throw new ArgumentNullException(KeyValuePair$RBTree$INodeHelper.decode(
					""));
		}
		// Only a one-dimensional target array with lower bound 0 is accepted.
		if (array.getRank() > 1 || array.getLowerBound(0) != 0) {
			throw new ArgumentException(KeyValuePair$RBTree$INodeHelper.decode(""));
		}
		Array.copy(Array.boxing(wrapped.toArray()), 0, array, index, wrapped.size());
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
		return size() == 0;
	}

	@Override
	public boolean contains(Object o) {
		// A null argument is matched by identity; otherwise each element's equals is used.
		if (o == null)
        {
            for (int i = 0; i < wrapped.size(); i++)
            {
                if (get(i) == null)
                {
                    return true;
                }
            }
            return false;
        }
        for (int i = 0; i < wrapped.size(); i++)
        {
            if (get(i).equals(o))
            {
                return true;
            }
        }
        return false;
	}
	
	public boolean containsItem(Object item) {
		
		if (item == null)
        {
            for (int i = 0; i < wrapped.size(); i++)
            {
                if (wrapped.get(i) == null)
                {
                    return true;
                }
            }
            return false;
        }
        for (int i = 0; i < wrapped.size(); i++)
        {
            if (wrapped.get(i).equals(item))
            {
                return true;
            }
        }
        return false;
	}
	public Object[] toArray() {
		return wrapped.toArray();
	}

	@Override
	public boolean add(Object e) {
		// These Collection-style mutators raise version2 before delegating, even when nothing ends
		// up changing, such as removing an absent element.
		++version2;
		return wrapped.add((T) e);
	}

	@Override
	public boolean remove(Object o) {
		++version2;
		return wrapped.remove(o);
	}

	@Override
	public boolean containsAll(Collection clctn) {
		return wrapped.containsAll(clctn);
	}

	@Override
	public boolean addAll(Collection clctn) {
		++version2;
		return wrapped.addAll(clctn);
	}

	@Override
	public boolean addAll(int i, Collection clctn) {
		++version2;
		return wrapped.addAll(i,clctn);
	}

	@Override
	public boolean removeAll(Collection clctn) {
		++version2;
		return wrapped.removeAll(clctn);
	}

	@Override
	public boolean retainAll(Collection clctn) {
		++version2;
		return wrapped.retainAll(clctn);
	}

	@Override
	public T get(int i) {
		return wrapped.get(i);
	}

	@Override
	public Object set(int i, Object o) {
		++version2;
		return wrapped.set(i, (T) o);
	}

	@Override
	public void add(int i, Object o) {
		++version2;
		wrapped.add(i, (T) o);
	}

	@Override
	public T remove(int i) {
		++version2;
		return wrapped.remove(i);
	}

	@Override
	public int indexOf(Object o) {
		return wrapped.indexOf(o);
	}

	@Override
	public ListIterator listIterator() {
		// The returned iterators and the subList view come straight from the wrapped list, so
		// changes made through them do not raise version2 and go unseen by open List$Enumerators.
		return wrapped.listIterator();
	}

	@Override
	public ListIterator listIterator(int i) {
		return wrapped.listIterator(i);
	}

	@Override
	public java.util.List<T> subList(int i, int i1) {
		return wrapped.subList(i, i1);
	}

	@Override
	public void addItem(Object item) {
		wrapped.add((T)item);
		version2++;
	}

	@Override
	public void clear() {
		wrapped.clear();
		version2++;
	}

	@Override
	public void insertItem(int index, Object item) {
		wrapped.add(index,(T)item);
		version2++;
	}

	@Override
	public void insertRange(int index, IGenericEnumerable collection) {
		if (collection == null)
            {
                throw new ArgumentNullException(Messages$RBTree$Node.decode(
                        ""));
            }
            if (index < 0 || (((long) index) & 0xffffffffL) > (((long) wrapped.size()) & 0xffffffffL))
            {
                throw new ArgumentOutOfRangeException(Messages$RBTree$Node.decode(
                        ""));
            }
            // count is the running insert position, so items keep their order; for [a,b] at index
            // 1 inserting the list itself gives [a,a,b,b].
            int count = index;
            // Inserting the list into itself works from a snapshot, since iterating the live list
            // while inserting into it would keep meeting the newly added items.
            if (collection == this)
            {
                Object[] bkup = new Object[size()];
                copyTo((T[])bkup);
                for (Object item : bkup)
                {
                    wrapped.add(count++,(T)item);
                }
            }
            else
            {
                for (Object item : collection)
                {
                    wrapped.add(count++,(T)item);
                }
            }
            version2++;
	}

	@Override
	public int removeAll(Predicate match) {
		    checkPredicateNotNull(match);
		    // Compacts in place: freeIndex is the next slot to fill with a kept element, and
		    // freeIndex2 scans ahead over the rest.
		    int freeIndex = 0;
		    int freeIndex2 = 0;
		    
		    while (freeIndex < wrapped.size() && !match.invoke(wrapped.get(freeIndex)))
		    {
		        ++freeIndex;
		    }
		    // No element matches, so nothing changes and version2 is left as it is.
		    if (freeIndex == wrapped.size())
		    {
		        return 0;
		    }
		    ++version2;
		    freeIndex2 = freeIndex + 1;
		    while (freeIndex2 < wrapped.size())
		    {
		        while (freeIndex2 < wrapped.size() && match.invoke(wrapped.get(freeIndex2)))
		        {
		            ++freeIndex2;
		        }
		        if (freeIndex2 < wrapped.size())
		        {
		            wrapped.set(freeIndex++, wrapped.get(freeIndex2++));
		        }
		    }
	        // Kept elements now fill [0, freeIndex), and the freeIndex2-freeIndex leftovers are
	        // dropped from the end. Example: removing even values from [1,2,3,4] copies 3 into
	        // slot 1, giving [1,3,3,4], then drops the last two to leave [1,3] and returns 2.
	        if (freeIndex2 - freeIndex > 0) {
	        	for(int i = 0; i < freeIndex2 - freeIndex; i++) 
	        		wrapped.remove(wrapped.size()-1);
	        }
		    return freeIndex2 - freeIndex;
	}

	@Override
	public void removeAt(int index) {
		if (index < 0 || (((long) index) & 0xffffffffL) >= (((long) wrapped.size()) & 0xffffffffl)) {
			throw new ArgumentOutOfRangeException(Messages$RBTree$Node.decode(
					""));
		}
		wrapped.remove(index);
		++version2;
		
	}

	@Override
	public void removeRange(int index, int count) {
		checkRange(index, count);
		if (count > 0)
        {
            // Each removal at the same index pulls the next element into place, so count removals
            // clear the whole window.
            for(int i = 0; i < count; i++) 
        		wrapped.remove(index);
            version2++;
        }		
	}

	@Override
	public void reverse() {
		reverse(0, size());		
	}

	@Override
	public void reverse(int index, int count) {
		checkRange(index, count);
	     // Swaps pairs from both ends toward the middle; with count 0 or 1 the loop body never
	     // runs, though version2 still rises.
	     int end = index+count-1;
	     for(int i=index; i<end; i++,end--) {
	            Object temp = wrapped.get(i);
	            wrapped.set(i, wrapped.get(end));
	            wrapped.set(end, (T)temp);
	    }
		version2++;		
	}
	
	@Override
	public void sort() {
		// A null comparator makes Collections.sort use the elements' natural ordering.
		java.util.Collections.sort(wrapped, null);	
		version2++;
		
	}

	@Override
	public void sort(Comparator comparator) {
        Collections.sort(wrapped, comparator);
        version2++;
   }
	
	public void sort(Comparison comparison){
		if (comparison == null)
        {
            throw new ArgumentNullException(Messages$RBTree$NodeEnumerator.decode(
                   ""));
        }
		
		java.util.Collections.sort(wrapped, new ComparisonAdapter(this, comparison));
		
		version2++;
	}

	@Override
	public void sort(int index, int count, Comparator comparator) {
		checkRange(index, count);
		// The sublist is a view over [index, index+count) of the wrapped list, so sorting it
		// reorders that window; the loop then writes each sorted element back at index+i.
		java.util.List sub = wrapped.subList(index, index + count);
		java.util.Collections.sort(sub, comparator);
		for(int i = 0; i < count; i++) {
			wrapped.set(index+i, (T) sub.get(i));
		}
		version2++;
	}

	@Override
	public void set_Item(int index, Object item) {
		
		checkIndex(index);
		// checkIndex accepts the size itself, so this rejects it; only existing positions can be
		// assigned.
		if (index == wrapped.size()) {
            throw new ArgumentOutOfRangeException(Messages$RBTree$Node.decode(
                    ""));
		}
		wrapped.set(index, (T)item);
		version2++;
	}

}
