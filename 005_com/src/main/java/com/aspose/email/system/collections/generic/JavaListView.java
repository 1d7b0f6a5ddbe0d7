/*
 * Presents a java.util.List as a List by holding a reference to it and sending reads, searches,
 * sorts and edits to that list instead of the inherited array. modCount stands in for the
 * inherited version counter: getVersion returns it, List$Enumerator takes a snapshot of it, and
 * the mutating methods increment it, so an enumerator created before a change throws on its next
 * step. Argument checks follow those of List, with bounds measured against the backing list's
 * size. List.fromJava creates these views, so edits made through one change the caller's list, and
 * the view's reads see the caller's own edits.
 */
package com.aspose.email.system.collections.generic;
import com.aspose.email.internal.collections.ReadOnlyCollection;
import com.aspose.email.internal.util.ArrayUtil;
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

class JavaListView<T> extends List
{
    /**
     * The caller's list itself, not a copy; the overridden members read and write it in place of
     * the inherited items array.
     */
    private java.util.List<T> backing;
    /**
     * Change counter returned by getVersion; List$Enumerator compares its snapshot against this
     * value on each step.
     */
    private int modCount;

    public JavaListView()
    {
    	super();
    	backing = new ArrayList<T>();
    }

    /**
     * Sizes the inherited array to the given list and fills it through List's own addItem, because
     * the override would call add on backing, which is still null at this point; only afterwards
     * does backing become the given list.
     */
    public JavaListView(java.util.List<T> backingList)
    {
    	super(backingList.size());
        for (T obj:backingList)
        {
        	super.addItem(obj);
        }
        backing = backingList;
    }
    @Override
    protected int getVersion() 
    {
    	return this.modCount;
    }
	@Override
	public void addRange(IGenericEnumerable value) 
	{
		if (value == null)
    	{
    		throw new ArgumentNullException(Messages$Text.decrypt(""));
    	}
    	// Each element goes through addItem, which already bumps modCount, and the counter is
    	// bumped once more after the loop.
    	addEnumerable(value);
    	this.modCount++;	
	}
	@Override
	public void addRange(Object[] value) 
	{
    	if (value == null)
    	{
    		throw new ArgumentNullException(SortedDictionary$List.decrypt(""));
    	}
    	for (Object item : value)
    	{
    		this.addItem(item);
    	}
    	this.modCount++;
	}

	@Override
	public ReadOnlyCollection<T> asReadOnly() 	
	{
		return new ReadOnlyCollection<T>(this);
	}

	@Override
	public int binarySearch(Object item) 
	{
		// Searches a fresh array snapshot of backing, so each call copies the whole list; the list
		// must already be ordered for the result to mean anything.
		return ArrayUtil.binarySearch(backing.toArray(), 0, backing.size(), item);
	}

	@Override
	public int binarySearch(Object item, Comparator comparator) 
	{
         return ArrayUtil.binarySearch(backing.toArray(), 0, backing.size(), item, comparator);
	}

	@Override
	public int binarySearch(int index, int count, Object item, Comparator comparator) 
	{
    	checkRange(index, count);
        return ArrayUtil.binarySearch(backing.toArray(), index, count, item, comparator);
	}
    /**
     * Bounds check for the window [index, index + count): a negative value raises
     * ArgumentOutOfRangeException, and a window running past the end raises ArgumentException.
     */
    private void checkRange(int index, int count)
    {
        if (index < 0)
        {
        	throw new ArgumentOutOfRangeException(Messages$Text.decrypt(""));
        }
        if (count < 0)
        {
        	throw new ArgumentOutOfRangeException(Messages$Text.decrypt(""));
        }
        // Widening to long keeps index + count from overflowing int: index 2 with count 3 against
        // size 4 gives 5 > 4 and throws, and Integer.MAX_VALUE plus 1 is still compared correctly.
        if ((index & 0xffffffffL) + (count & 0xffffffffL) > (backing.size() & 0xffffffffL))
        {
        	throw new ArgumentException(Messages$Text.decrypt(""));
        }
    }

	@Override
	public List convertAll(Converter converter) 
	{
        if (converter == null)
        {
        	throw new ArgumentNullException(SortedDictionary$List.decrypt(""));
        }
        // Results are written straight into the new List's items array and its size is then set,
        // using package access; the result is an ordinary array-backed List, not a view.
        List list = new List(backing.size());
        for (int i = 0; i < backing.size(); i++) {
            list.items[i] = converter.invoke(this.get_Item(i));
        }
        list.size = backing.size();
        return list;
	}

	@Override
	public void copyTo(Object[] array) 
	{
    	Array.copy(Array.boxing(backing.toArray()), 0, Array.boxing(array), 0, backing.size());
	}

	@Override
	public void copyToTArray(Object[] array, int arrayIndex)
	{    	
    	Array.copy(Array.boxing(backing.toArray()), 0, Array.boxing(array), arrayIndex, backing.size());
	}

	@Override
	public void copyTo(int index, Object[] array, int arrayIndex, int count) 
	{
        checkRange(index, count);
        Array.copy(Array.boxing(backing.toArray()), index, Array.boxing(array), arrayIndex, count);
	}

	@Override
	public boolean exists(Predicate predicate) 
	{
		requirePredicate(predicate);
        return indexOfMatch(0, backing.size(), predicate) != -1;
	}
    /**
     * Forward scan of [index, index + count) that returns the first position whose element
     * satisfies predicate, or -1.
     */
    private int indexOfMatch(int index, int count, Predicate<T> predicate)
    {
        int max = index + count;
        for (int i = index; i < max; i++)
        {
        	if (predicate.invoke(backing.get(i)))
            {
                return i;
            }
        }
        return -1;        
    }

	static <T> void requirePredicate(Predicate<T> predicate) {
		if (predicate == null) {
			throw new ArgumentNullException(Text$Dictionary$Link.decrypt(""));
		}
	}
	@Override
	public Object find(Predicate predicate) 
	{
		requirePredicate(predicate);
        // A miss and a matching null element both yield null, so the result alone cannot tell them
        // apart.
        int num = indexOfMatch(0, backing.size(), predicate);
        if (num == -1)
        {
        	return null;
        }
        return backing.get(num);
	}

	@Override
	public List findAll(Predicate predicate) 
	{
		requirePredicate(predicate);
        return copyMatches(predicate);
	}
	/**
	 * Collects the matching elements, in their original order, into a new array-backed List.
	 */
	private List<T> copyMatches(Predicate<T> predicate)
    {
        List<T> list = new List<T>();
        for (int i = 0; i < this.size(); i++)
            if (predicate.invoke(backing.get(i)))
                list.addItem( backing.get(i));
        return list;
    }
	@Override
	public int findIndex(Predicate predicate) 
	{
		requirePredicate(predicate);
        return indexOfMatch(0, backing.size(), predicate);
	}
	@Override
	public int findIndex(int index, Predicate predicate) 
	{
		requirePredicate(predicate);
		checkIndex(index);
        // Searches from index to the end; checkIndex accepts index == size, which gives an empty
        // window and a result of -1.
        return indexOfMatch(index, backing.size() - index, predicate);
	}
    private void checkIndex(int index)
    {
    	if (index < 0 || (index & 0xffffffffL) > (backing.size() & 0xffffffffL))
    	{
    		throw new ArgumentOutOfRangeException(RBTree$Text.decrypt(""));
    	}
    }
	@Override
	public int findIndex(int index, int count, Predicate predicate) 
	{
		requirePredicate(predicate);
    	checkRange(index, count);
        return indexOfMatch(index, count, predicate);
	}
	@Override
	public Object findLast(Predicate predicate) 
	{
		requirePredicate(predicate);
        int num = lastIndexOfMatch(0, backing.size(), predicate);
        return num == -1 ? null : this.get_Item(num);
	}
    /**
     * Walks backward from index + count - 1 down to index: with index 2 and count 3 it tests
     * positions 4, 3 and 2 and returns the first that matches.
     */
    private int lastIndexOfMatch(int index, int count, Predicate<T> predicate)
    {
        int max = index + count;
        while (max != index)
        {
            max--;
        	if (predicate.invoke(backing.get(max)))
            {
                return max;
            }
        }
        return -1;        
    }
	@Override
	public int findLastIndex(Predicate predicate)
	{
		requirePredicate(predicate);
        return lastIndexOfMatch(0, backing.size(), predicate);        
	}
	@Override
	public int findLastIndex(int index, Predicate predicate)
	{
		requirePredicate(predicate);
		checkIndex(index);
        // Searches positions 0 through index, starting at index and moving toward the front.
        return lastIndexOfMatch(0, index + 1, predicate);
	}
	@Override
	public int findLastIndex(int startIndex, int count, Predicate predicate) 
	{
		requirePredicate(predicate);
        // Converts the inclusive end position into the window's first index: startIndex 5 with
        // count 3 becomes 3, so positions 3 to 5 are checked, last first.
        startIndex = startIndex - count + 1;
        checkRange(startIndex, count);
        return lastIndexOfMatch(startIndex, count, predicate);
	}

	@Override
	public void forEach(Action action) 
	{
    	if (action == null)
    	{
    		throw new ArgumentNullException(Text$Dictionary$Link.decrypt(""));
    	}
        for (int i = 0; i < backing.size(); i++)
        {
            action.invoke(backing.get(i));
        }
	}

	@Override
	public List$Enumerator<T> iterator() 
	{
		// The enumerator takes its snapshot from getVersion, so it tracks modCount rather than the
		// inherited counter.
		return new List$Enumerator<T>(this);
	}

	@Override
	public List<T> getRange(int index, int count) 
	{
    	checkRange(index, count);
        Object[] items = new Object[count];
        // The slice is copied into a fresh array and wrapped by List's package constructor, so the
        // result does not follow later changes to backing.
        Array.copy(Array.boxing(this.backing.toArray()), index, Array.boxing(items), 0, count);
        return new List<T>((T[])items, count);
	}

	@Override
	public int indexOfItem(Object item) 
	{
		return backing.indexOf(item);
	}

	@Override
	public int indexOf(Object value, int startIndex) 
	{
    	checkIndex(startIndex);
		// Searches from startIndex through the last element.
		return Array.indexOf(backing.toArray(), value, startIndex, backing.size() - startIndex);
	}

	@Override
	public int indexOf(Object value, int startIndex, int count) 
	{
        if (startIndex < 0)
        {
        	throw new ArgumentOutOfRangeException(SortedDictionary$List.decrypt(""));
        }
        if (count < 0)
        {
        	throw new ArgumentOutOfRangeException(SortedDictionary$List.decrypt(""));
        }
        if ((startIndex & 0xffffffffL) + (count & 0xffffffffL) > (backing.size() & 0xffffffffL))
        {
        	throw new ArgumentOutOfRangeException(SortedDictionary$List.decrypt(""));
        }

        return ArrayUtil.indexOf(backing.toArray(), value, startIndex, count);
	}

	@Override
	public int lastIndexOf(Object item) 
	{
        // An empty list returns here, before the helper would be given a start index of -1.
        if (backing.size() == 0)
            return -1;
        return ArrayUtil.lastIndexOf(backing.toArray(), item, backing.size() - 1, backing.size());
	}

	@Override
	public int lastIndexOf(Object item, int index) 
	{
        checkIndex(index);
        return ArrayUtil.lastIndexOf(backing.toArray(), item, index, index + 1);
	}

	@Override
	public int lastIndexOf(Object value, int startIndex, int count) 
	{
    	if (startIndex < 0)
    	{
    		throw new ArgumentOutOfRangeException(Messages$Text.decrypt(""), (Integer) startIndex, 
    				Messages$Text.decrypt(""));
    	}
    	if (count < 0)
    	{
    		throw new ArgumentOutOfRangeException(Messages$Text.decrypt(""), (Integer) count, 
    				Messages$Text.decrypt(""));
    	}
    	// The window runs backward over count elements ending at startIndex, so it must not reach
    	// below 0: startIndex 4 with count 3 covers 2 to 4, while count 6 would need position -1
    	// and throws.
    	if (startIndex - count + 1 < 0)
        {
        	throw new ArgumentOutOfRangeException(Messages$Text.decrypt(""), (Integer)count, 
        			Messages$Text.decrypt(""));
        }
        return ArrayUtil.lastIndexOf(backing.toArray(), value, startIndex, count);
	}

	@Override
	public boolean removeItem(Object item) 
	{
    	// Removal goes through removeAt, so the bounds check and the modCount bump happen in one
    	// place.
    	int index = indexOfItem((T)item);
    	if (index != -1)
    	{
    		removeAt(index);
    	}
    	return index != -1;
	}

	@Override
	public Object[] toArray(Object[] newArray) 
	{
        return backing.toArray(newArray);
	}

	@Override
	public void trimExcess() 
	{
		this.setCapacity(backing.size());
	}

	@Override
	public boolean trueForAll(Predicate predicate)
	{
    	requirePredicate(predicate);
    	for (int i = 0; i < backing.size(); i++)
    	{
    		if (!predicate.invoke(backing.get(i)))
    		{
    			return false;
    		}
    	}
        return true;
	}

	@Override
	public int getCapacity() 
	{
        // A view keeps no separate capacity, so the element count is reported.
        return backing.size();
	}

	@Override
	public void setCapacity(int value) 
	{
        // A value below the size throws; a larger one appends null elements to backing, and
        // trimExcess, which passes the current size, appends none.
        if ((value & 0xffffffffL) < (backing.size() & 0xffffffffL))
        {
        	throw new ArgumentOutOfRangeException();
        }
        for (int i = 0; i < value - backing.size(); i++) {
        	backing.add(null);
        }
	}

	@Override
	public int size() 
	{
        return backing.size();
	}

	@Override
	public T get_Item(int index) 
	{
		return backing.get(index);
	}

	@Override
	public void copyTo(Array elementType, int index)
	{
    	if (elementType == null)
    	{
    		throw new ArgumentNullException(RBTree$Text.decrypt(""));
    	}
    	if (elementType.getRank() > 1 || elementType.getLowerBound(0) != 0)
    	{
    		throw new ArgumentException(RBTree$Text.decrypt(""));
    	}
        Array.copy(Array.boxing(backing.toArray()), 0, elementType, index, backing.size());
	}


	@Override
	public boolean isReadOnly() {
		return false;
	}


	@Override
	public boolean isSynchronized() {
		return false;
	}


	@Override
	public Object getSyncRoot() {
		return this;
	}

	@Override
	public boolean isFixedSize() {
        return false;
	}
	
	@Override
	public boolean isEmpty() 
	{
		return this.size() == 0;
	}

	@Override
	public boolean contains(Object value) 
	{        
		// null is matched by identity and anything else by value.equals, so the argument's equals
		// decides the match.
		if (value == null) 
		{
			for (int i = 0; i < backing.size(); i++)
			{
				if (this.get(i) == null)
				{
					return true;					
				}
			}
			return false;
		} 
		else 
		{
			for (int i = 0; i < backing.size(); i++)
			{
				if (value.equals(this.get(i)))
				{
					return true;
				}
			}
			return false;
		}
	}
	@Override
	public boolean containsItem(Object value) 
	{        
		// Same test as contains, but it reads backing directly instead of going through get.
		if (value == null) {
            for (int i = 0; i < backing.size(); i++)
            {
                if (backing.get(i) == null)
                {
                    return true;
                }
            }
            return false;
        } 
		else 
		{
            for (int i = 0; i < backing.size(); i++)
            {
                if (value.equals(backing.get(i)))
                {
                    return true;            
                }
            }
            return false;
        }
	}	
	@Override
	public Object[] toArray() 
	{
		return backing.toArray();
	}

	@Override
	public boolean add(Object arg0) {
		// The java.util.List mutators bump modCount before delegating, whether or not the call
		// changes backing, so any live enumerator fails on its next step.
		modCount++;
		return backing.add((T)arg0);
	}

	@Override
	public boolean remove(Object arg0) 
	{
		modCount++;
		return backing.remove(arg0);
	}

	@Override
	public boolean containsAll(Collection arg0)
	{
		return backing.containsAll(arg0);
	}


	@Override
	public boolean addAll(Collection arg0) 
	{
		modCount++;
		return backing.addAll(arg0);
	}

	@Override
	public boolean addAll(int arg0, Collection arg1)
	{
		modCount++;
		return backing.addAll(arg0, arg1);
	}

	@Override
	public boolean removeAll(Collection arg0) 
	{
		modCount++;
		return backing.removeAll(arg0);
	}

	@Override
	public boolean retainAll(Collection arg0)
	{
		modCount++;
		return backing.retainAll(arg0);
	}

	@Override
	public T get(int arg0)
	{
		return backing.get(arg0); 
	}


	@Override
	public Object set(int arg0, Object arg1) 
	{
		modCount++;
		return backing.set(arg0, (T)arg1);
	}


	@Override
	public void add(int arg0, Object arg1)
	{
		modCount++;
		backing.add(arg0, (T)arg1);
	}


	@Override
	public T remove(int arg0) 
	{
		modCount++;
		return backing.remove(arg0);
	}


	@Override
	public int indexOf(Object arg0)
	{
        return backing.indexOf(arg0);
	}


	@Override
	public ListIterator listIterator() 
	{
		// Iterators and sublists come straight from backing, so edits made through them do not
		// advance modCount.
		return backing.listIterator();
	}


	@Override
	public ListIterator listIterator(int arg0) 
	{
		return backing.listIterator(arg0);				
	}

	@Override
	public java.util.List<T> subList(int arg0, int arg1) 
	{
		return backing.subList(arg0, arg1);				
	}
	
	@Override
	public void addItem(Object item)
	{
			backing.add((T)item);	
    	modCount++;
	}

	@Override
	public void clear() 
	{
		backing.clear();
		modCount++;
	}

	@Override
	public void insertItem(int index, Object item) 
	{
		backing.add(index, (T)item);
		modCount++;
	}
	@Override
	public void insertRange(int index, IGenericEnumerable enumerable) 
	{			
    	if (enumerable == null)
    	{
    		throw new ArgumentNullException(RBTree$Text.decrypt(""));
    	}
    	// index == size is accepted and appends at the end.
    	if (index < 0 || (index & 0xffffffffL) > (backing.size() & 0xffffffffL))
    	{
    		throw new ArgumentOutOfRangeException(RBTree$Text.decrypt(""));
    	}
        // Inserting the list into itself first copies it to an array, so the inserted elements
        // come from a fixed snapshot rather than from a list that grows during the loop.
        if (enumerable == this)
        {
        	Object[] data = new Object[this.size()];
			this.copyTo((T[]) data);
            for (Object aData : data)
			{
				// index++ keeps the inserted elements in their source order.
				this.backing.add(index++, (T)aData);			
			}
        }
        else
        {
            for (Object anEnumerable : enumerable)
            {
            	this.backing.add(index++, (T)anEnumerable);
            }
        }
        // One modCount bump covers the whole insertion.
        modCount++;
	}
	@Override
	public int removeAll(Predicate predicate) 
	{
    	requirePredicate(predicate);
        // Compacts in place with two cursors: dst is the next slot to fill and src scans ahead;
        // [a, X, b, X, c] with X matching keeps a, b, c in slots 0 to 2 and returns 2.
        int dst = 0;
        int src = 0;
        for (dst = 0; dst < backing.size(); dst++)
        {
            if (predicate.invoke(backing.get(dst)))
                break;
        }
        // If nothing matches, the list and modCount are left untouched.
        if (dst == backing.size())
            return 0;
        modCount++;
        for (src = dst + 1; src < backing.size(); src++)
        {
            // Survivors are copied down over removed slots, which keeps their relative order.
            if (!predicate.invoke(backing.get(src)))
                backing.set(dst++, backing.get(src));
        }

        // After the loop src equals the size, so the src - dst elements at the tail are leftovers
        // and are dropped from the end.
        if (src - dst > 0) {
            for (int k = 0; k < src - dst; k++) {
				this.backing.remove(backing.size() - 1);
			}
        }
        return src - dst;
	}
	@Override
	public void removeAt(int index)
	{
    	// Masking to long makes a negative index compare as a huge value, so this one test rejects
    	// both negative and too-large indexes.
    	if (index < 0 || (index & 0xffffffffL) >= (backing.size() & 0xffffffffL))
    	{
    		throw new ArgumentOutOfRangeException(SortedDictionary$List.decrypt(""));
    	}
    	backing.remove(index);
    	modCount++;
	}

	@Override
	public void removeRange(int index, int count)
	{
		checkRange(index, count);
        if (count > 0)
        {
            // Each removal at index shifts the next element into that slot, so removing count
            // times at the same index clears the whole window.
            for (int k = 0; k < count; k++) {
				this.backing.remove(index);
			}
            modCount++;
        }		
	}
	@Override
	public void reverse()
	{
        this.reverse(0, this.size());
	}
	@Override
	public void reverse(int index, int count)
	{
    	checkRange(index, count);
        int endIndex = index + count - 1;
        // Swaps from both ends toward the middle: index 0 with count 4 swaps 0 with 3, then 1 with
        // 2; an odd count leaves the middle element in place.
        for (int i = index; i < endIndex; i++, endIndex--)
        {
            T temp = backing.get(i);                             
			backing.set(i, backing.get(endIndex));
			backing.set(endIndex, temp);
        }
        modCount++;		
	}

	@Override
	public void sort() 
	{
		// A null comparator sorts by natural ordering, so the elements must be Comparable.
		Collections.sort(backing, null);
        modCount++;		
	}

	@Override
	public void sort(Comparator comparator) 
	{
		Collections.sort(backing, comparator);
        modCount++;		
	}

	@Override
	public void sort(Comparison comparison) 
	{
		if (comparison == null)
    	{
    		throw new ArgumentNullException(Text$Dictionary$Link.decrypt(""));
    	}
		Collections.sort(backing, new ComparisonAdapter(this, comparison));
        modCount++;		
	}
	@Override
	public void sort(int index, int count, Comparator comparator) 
	{
    	checkRange(index, count);
		// subList is a view over backing, so sorting it already reorders backing; the loop then
		// writes each sorted element back to its own position.
		java.util.List<T> temp = this.backing.subList(index, index + count);
        Collections.sort(temp, comparator);
        for (int k = 0; k < count; k++) {
			this.backing.set(index + k, temp.get(k));
		}
        modCount++;
	}
	@Override
	public void set_Item(int index, Object value)
	{
        checkIndex(index);
        // checkIndex lets index == size through for insertion, so assignment rejects it
        // separately.
        if (index == backing.size())
        {
        	throw new ArgumentOutOfRangeException(SortedDictionary$List.decrypt(""));
        }
        backing.set(index, (T)value);
        modCount++;			
	}

	private void addEnumerable(IGenericEnumerable<T> value)
    {
        Iterator<T> enumerator = value.iterator();
        while (enumerator.hasNext())
            addItem(enumerator.next());
    }
}
