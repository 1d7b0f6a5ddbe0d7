/*
 * Adapts an IList to the ArrayList API: every member reads and writes through the held source
 * list, so the wrapper keeps no items of its own. Plain members forward straight to the source.
 * Ranged searches, reversal, range copies, binary search and sorting are built here from get_Item,
 * set_Item, insertItem and removeAt calls on the source. Range arguments are checked with
 * checkRange or explicit guards before any element is touched. Changes made through the wrapper or
 * directly on the source are visible through both.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.comparison.DefaultComparer;
import com.aspose.email.internal.util.Token;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Comparator;

// Exposes an IList through the ArrayList API by delegating to it.
final class ListWrapper extends ArrayList {
  /**
   * The wrapped list is the only storage; wrappers made by deepClone hold the same reference.
   */
  private IList source;

  public ListWrapper(IList source) {
    super(0, true);
    this.source = source;
  }

  @Override
  public Object get_Item(int index) {
    return source.get_Item(index);
  }

  @Override
  public void set_Item(int index, Object value) {
    source.set_Item(index, value);
  }

  @Override
  public int size() {
    return source.size();
  }

  @Override
  public int getCapacity() {
    // Capacity is reported as the current source size, since the wrapper allocates nothing itself.
    return source.size();
  }

  @Override
  public void setCapacity(int value) {
    // Only validates: a capacity below the item count is rejected and any other value is ignored.
    if (value < source.size())
      throw new ArgumentException(DictionaryEntryEnumeratorDecoder.decodeString(""));
  }

  @Override
  public boolean isFixedSize() {
    return source.isFixedSize();
  }

  @Override
  public boolean isReadOnly() {
    return source.isReadOnly();
  }

  @Override
  public Object getSyncRoot() {
      return source.getSyncRoot();
  }

 @Override
 public int addItem(Object value) {
    return source.addItem(value);
  }

  @Override
  public void clear() {
    source.clear();
  }

  @Override
  public boolean contains(Object value) {
    return source.contains(value);
  }

  @Override
  public int indexOf(Object value) {
    return source.indexOf(value);
  }

  @Override
  public int indexOf(Object value, int startIndex) {
    // Searches to the end: count is size minus startIndex, so size 10 and startIndex 4 give count
    // 6, covering indexes 4 through 9.
    return indexOf(value, startIndex, source.size() - startIndex);
  }

  @Override
  public int indexOf(Object value, int startIndex, int count) {
    if (startIndex < 0 || startIndex > source.size())
      throwOutOfRange(HashtableArrayListDecoder.decrypt(""), startIndex, HashtableArrayListDecoder.decrypt(""));
    if (count < 0)
      throwOutOfRange(HashtableArrayListDecoder.decrypt(""), count, HashtableArrayListDecoder.decrypt(""));
    // Rejects a window running past the end; the test is written as startIndex > size - count
    // rather than as a sum, so no addition can overflow.
    if (startIndex > source.size() - count)
      throw new ArgumentOutOfRangeException(HashtableArrayListDecoder.decrypt(""), HashtableArrayListDecoder.decrypt(""));
    // Nulls are matched by identity because equals cannot be called on a null value; other values
    // use value.equals on each item.
    if (value == null) {
      for (int i = startIndex; i < startIndex + count; i++) {
        if (source.get_Item(i) == null)
          return i;
      }
    }
    else {
      for (int i = startIndex; i < startIndex + count; i++) {
        if (value.equals(source.get_Item(i))) {
          return i;
        }
      }
    }
    return -1;
  }

  @Override
  public int lastIndexOf(Object value) {
    return lastIndexOf(value, source.size() - 1);
  }

  @Override
  public int lastIndexOf(Object value, int startIndex) {
    // Searches backward from startIndex to the front of the list, so count is startIndex + 1.
    return lastIndexOf(value, startIndex, startIndex + 1);
  }

  @Override
  public int lastIndexOf(Object value, int startIndex, int count) {
    if (startIndex < 0)
      throwOutOfRange(DictionaryEntryArrayListDecoder.decodeString(""), startIndex, DictionaryEntryArrayListDecoder.decodeString(""));
    if (count < 0)
      throwOutOfRange(DictionaryEntryArrayListDecoder.decodeString(""), count, DictionaryEntryArrayListDecoder.decodeString(""));
    // The window runs from startIndex down to startIndex - count + 1; startIndex 3 with count 5
    // would reach index -1 and is rejected.
    if ((startIndex - count + 1) < 0)
      throwOutOfRange(DictionaryEntryArrayListDecoder.decodeString(""), count, DictionaryEntryArrayListDecoder.decodeString(""));
    if (value == null) {
      for (int i = startIndex; i > startIndex - count; i--) {
        if (source.get_Item(i) == null)
          return i;
      }
    }
    else {
      for (int i = startIndex; i > startIndex - count; i--) {
        if (value.equals(source.get_Item(i)))
          return i;
      }
    }
    return -1;
  }


  @Override
  public void insertItem(int index, Object value) {
    source.insertItem(index, value);
  }

  @Override
  public void insertRange(int index, ICollection collection) {
    if (collection == null)
      throw new ArgumentNullException(DictionaryEntryArrayListDecoder.decodeString(""));
    if (index > source.size())
      throwOutOfRange(DictionaryEntryArrayListDecoder.decodeString(""), index, DictionaryEntryArrayListDecoder.decodeString(""));
    // index advances after each insert so the items keep their collection order: inserting [a, b]
    // at 1 into [x, y] gives [x, a, b, y].
    for (Object obj : collection)
      source.insertItem(index++, obj);
  }

  @Override
  public void removeItem(Object value) {
    source.removeItem(value);
  }

  @Override
  public void removeAt(int index) {
    source.removeAt(index);
  }

  @Override
  public void removeRange(int index, int count) {
    checkRange(index, count, source.size());
    // Removing at the same index count times works because each removal shifts the next item down
    // into that slot.
    for (int i = 0; i < count; i++)
      source.removeAt(index);
  }

  @Override
  public void reverse() {
    reverse(0, source.size());
  }

  @Override
  public void reverse(int index, int count) {
    checkRange(index, count, source.size());
    // Swaps pairs from both ends inward; with index 2 and count 5 it swaps 2 with 6 and 3 with 5,
    // leaving item 4 in place.
    for (int i = 0; i < (count / 2); i++) {
      Object o = source.get_Item(i + index);
      source.set_Item(i + index, source.get_Item(index + count - i - 1));
      source.set_Item(index + count - i - 1, o);
    }
  }

  @Override
  public void setRange(int index, ICollection collection) {
    if (collection == null) 
      throw  new ArgumentNullException(DictionaryEntryEnumeratorDecoder.decodeString(""));
   // Overwrites existing items only, so the whole collection must fit inside the current size
   // starting at index.
   if (index < 0 || index + collection.size() > source.size())
      throw  new ArgumentOutOfRangeException(DictionaryEntryEnumeratorDecoder.decodeString(""));
    int readOnly = index;
    for (Object obj : collection)
      source.set_Item(readOnly++, obj);
  }

  @Override
  public void copyTo(Array array) {
    source.copyTo(array, 0);
  }

  @Override
  public void copyTo(Array array, int arrayIndex) {
    source.copyTo(array, arrayIndex);
  }

  @Override
  public void copyTo(int index, Array array, int arrayIndex, int count) {
    if (array == null)
      throw  new ArgumentNullException(DictionaryEntryEnumeratorDecoder.decodeString(""));
   if (index < 0)
      throwOutOfRange(DictionaryEntryEnumeratorDecoder.decodeString(""), index, DictionaryEntryEnumeratorDecoder.decodeString(""));
    if (arrayIndex < 0)
      throwOutOfRange(DictionaryEntryEnumeratorDecoder.decodeString(""), arrayIndex, DictionaryEntryEnumeratorDecoder.decodeString(""));
    if (count < 0)
      throwOutOfRange(DictionaryEntryEnumeratorDecoder.decodeString(""), index, DictionaryEntryEnumeratorDecoder.decodeString(""));
    if (array.getRank() > 1)
      throw  new ArgumentException(DictionaryEntryEnumeratorDecoder.decodeString(""));
    if (array.getLength() - arrayIndex < count)
      throw  new ArgumentException(DictionaryEntryEnumeratorDecoder.decodeString(""));
    if (index > source.size() - count)
      throw  new ArgumentException(DictionaryEntryEnumeratorDecoder.decodeString(""), DictionaryEntryEnumeratorDecoder.decodeString(""));
    // Every argument is checked before the first setValue, so a call that throws leaves the target
    // array untouched.
    for (int i = 0; i < count; i++)
      array.setValue(source.get_Item(index + i), arrayIndex + i);
  }

  @Override
  public boolean isSynchronized() {
    return source.isSynchronized();
  }

  @Override
  public IEnumerator iterator() {
    return source.iterator();
  }

  @Override
  public IEnumerator iterator(int index, int count) {
    checkRange(index, count, source.size());
    return new BoundedIterator(source.iterator(), index, count);
  }

 @Override
 public void addRange(ICollection c) {
      // Items are appended one by one with addItem in the collection's enumeration order.
      IEnumerator enumerator = c.iterator();
      while (enumerator.hasNext()) {
        source.addItem(enumerator.next());
      }
  }

@Override
public int binarySearch(Object value) {
  return binarySearch(value, null);
}
@Override
public int binarySearch(Object value, Comparator comparer)
{
  return binarySearch(0, source.size(), value, comparer);
}

@Override
public int binarySearch(int index, int count, final Object value, final Comparator comparer) {
  checkRange(index, count, source.size());
  // A null comparer falls back to DefaultComparer; the searched range must already be sorted under
  // the same ordering for the result to mean anything.
  Comparator c = (comparer == null) ? DefaultComparer.INSTANCE : comparer;
  int l = index;
  int u = index + count - 1;
  while (l <= u) {
    // The midpoint is taken as l + (u - l) / 2 so that l + u is never formed and cannot overflow.
    int mid = l + ((u - l) / 2);
    int rs = 0;
    // Any exception from the comparer is rethrown as InvalidOperationException with the original
    // as its cause.
    try {
      rs = c.compare(value, source.get_Item(mid));
    }
    catch (Exception ex) {
      throw new InvalidOperationException(DictionaryEntryDecoder.decodeString(""), ex);
    }
    if (rs < 0)
    u = mid - 1;
    else if (rs > 0)
      l = mid + 1;
    else
    return mid;
  }
  // When nothing matches, the result is the bitwise complement of the insertion point: searching 4
  // in [1, 3, 5] ends with l = 2 and returns ~2, which is -3, and ~result gives the position back.
  return  ~l;
}

  @Override
  public Object deepClone() {
    // The copy wraps the same source, so it shares items with this wrapper rather than copying
    // them.
    return new ListWrapper(source);
  }

  @Override
  public ArrayList getRange(int index, int count) {
    checkRange(index, count, source.size());
    return new ArrayListRange(this, index, count);
  }

  /**
   * Nothing to trim, because getCapacity reports the source size.
   */
  @Override
  public void trimToSize() {
  }

  @Override
  public void sort() {
    sort(DefaultComparer.INSTANCE);
  }

  @Override
  public void sort(Comparator comparer) {
    sort(0, source.size(), comparer);
  }

  @Override
  public void sort(int index, int count, Comparator comparer) {
    checkRange(index, count, source.size());
    Comparator c = (comparer == null) ? DefaultComparer.INSTANCE : comparer;
    // quickSort takes an inclusive upper bound, hence index + count - 1.
    quickSort(source, index, index + count - 1, c);
  }

  private static void swap(IList list, int i, int j) {
    Object temp = list.get_Item(i);
    list.set_Item(i, list.get_Item(j));
    list.set_Item(j, temp);
  }

  // Median-of-three quicksort over the inclusive range [l, u].
  static void quickSort(IList list, int l, int u, Comparator comparer) {
    // Ranges of zero or one item are already sorted.
    if (l >= u)
      return;
    int mid = l + ((u - l) / 2);
    // These three compare-and-swap steps leave list[l] <= list[mid] <= list[u]; for ranges of two
    // or three items that alone sorts them, hence the early return below.
    if (comparer.compare(list.get_Item(mid), list.get_Item(l)) < 0)
      swap(list, mid, l);
    if (comparer.compare(list.get_Item(u), list.get_Item(l)) < 0)
      swap(list, u, l);
    if (comparer.compare(list.get_Item(u), list.get_Item(mid)) < 0)
      swap(list, u, mid);
    if (u - l + 1 <= 3)
      return;
    // The median is parked at u - 1 as the pivot; list[l] is no greater than it, so the downward
    // scan stops at l at the latest, and the pivot itself stops the upward scan at u - 1.
    swap(list, u - 1, mid);
    Object pivot = list.get_Item(u - 1);
    int i = l, j = u - 1;
    // Hoare-style partition: i moves up past items smaller than the pivot, j moves down past
    // larger ones, and out-of-place pairs are swapped until the scans cross.
    while (true) {
      while (comparer.compare(list.get_Item(++i), pivot) < 0)
      ;
      while (comparer.compare(list.get_Item(--j), pivot) > 0)
      ;
      if (i >= j)
        break;
      swap(list, i, j);
    }
    // The pivot moves to i, its final sorted position, and both sides recurse without it.
    swap(list, u - 1, i);
    quickSort(list, l, i - 1, comparer);
    quickSort(list, i + 1, u, comparer);
  }

   @Override
   public Object[] toArray() {
      // The array is sized to the source first, then filled from index 0 by the source's copyTo.
      Object[] array = new Object[source.size()];
      source.copyTo(Array.boxing(array), 0);
      return array;
  }

   @Override
   public Array toArray(Token type) {
      // The element type comes from the token, so the result is a typed Array of source size
      // filled by the source.
      Array array = Array.createInstance(type, source.size());
      source.copyTo(array, 0);
      return array;
  }
}
