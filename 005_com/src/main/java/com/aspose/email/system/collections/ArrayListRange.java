/*
 * Presents a contiguous window of an ArrayList, given by offset and count, as a list of its own,
 * where view index i maps to offset+i in the underlying list. Each mutating method first checks
 * that the underlying list's version still matches the one this view recorded. It then forwards
 * the call with translated indexes, adjusts count, and records the new version, so the view's own
 * edits do not invalidate it. A change made to the underlying list by other code makes the next
 * size call or mutating call throw. getRange builds a view over this view, so offsets add up
 * through the nesting.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.collections.DefaultComparer;
import com.aspose.email.internal.util.Token;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Comparator;

final class ArrayListRange extends ArrayListBase
{
    public ArrayListRange(ArrayList list, int offset, int count)
    {
        // The base class keeps the wrapped list in the list field, which every forwarded call
        // uses.
        super(list);
        this.offset = offset;
        this.count = count;
        // The recorded version is the baseline for checkVersion; it is refreshed after every edit
        // this view makes.
        expectedVersion = list.getVersion();
    }

    private int offset;

    private int count;

    private int expectedVersion;

    @Override
    public boolean isSynchronized()
    {
        return false;
    }

    @Override
    public Object get_Item(int index)
    {
        // Bounds come from the window, not the underlying list; with offset 3 and count 2, index 1
        // reads underlying item 4 and index 2 throws.
        if (index < 0 || index >= count)
            throw new ArgumentOutOfRangeException(com.aspose.email.system.collections.Hashtable$ArrayList.decrypt(""));

        return this.list.get_Item(this.offset + index);
    }

    @Override
    public void set_Item(int index, Object value1)
    {
        if (index < 0 || index >= this.count)
            throw new ArgumentOutOfRangeException(com.aspose.email.system.collections.Hashtable$ArrayList.decrypt(""));

        this.list.set_Item(this.offset + index, value1);
    }

    @Override
    public int size()
    {
        checkVersion();
        return this.count;
    }

    @Override
    public int getCapacity()
    {
        // Capacity belongs to the underlying list; the view has none of its own.
        return this.list.getCapacity();
    }

    @Override
    public void setCapacity(int value1)
    {
        // Only validates the value: anything below count throws, and any other value changes
        // nothing.
        if (value1 < this.count)
            throw new ArgumentOutOfRangeException();
    }

    // Fails when the underlying list was modified outside this view.
    private void checkVersion()
    {
        if (expectedVersion != list.getVersion())
            throw new IllegalStateException(com.aspose.email.system.collections.DictionaryEntry$DictionaryEntry.decodeString(""));
    }

    @Override
    public int addItem(Object value1)
    {
        checkVersion();
        // Inserting at offset+count places the item just past the window's end, which shifts later
        // underlying items right; the method returns the count after the add.
        list.insertItem(offset + count, value1);
        expectedVersion = list.getVersion();
        return ++count;
    }

    @Override
    public void clear()
    {
        checkVersion();
        // Removes only the window's elements from the underlying list, leaving an empty view at
        // the same offset.
        list.removeRange(offset, count);
        count = 0;
        expectedVersion = list.getVersion();
    }

    @Override
    public boolean contains(Object value1)
    {
        // The search is limited to the window's slice of the underlying list.
        return list.containsInRange(value1, offset, count);
    }

    @Override
    public int indexOf(Object value1)
    {
        return indexOf(value1, 0);
    }

    @Override
    public int indexOf(Object value1, int startIndex)
    {
        // count - startIndex makes the search run to the end of the window.
        return indexOf(value1, startIndex, count - startIndex);
    }

    @Override
    public int indexOf(Object value1, int startIndex, int count)
    {
        if (startIndex < 0 || startIndex > this.count)
            throwOutOfRange(com.aspose.email.system.collections.DictionaryEntry$DictionaryEntry.decodeString(""),
                    startIndex, com.aspose.email.system.collections.DictionaryEntry$DictionaryEntry.decodeString(""));
        if (count < 0)
            throwOutOfRange(com.aspose.email.system.collections.DictionaryEntry$DictionaryEntry.decodeString(""), count,
                    com.aspose.email.system.collections.DictionaryEntry$DictionaryEntry.decodeString(""));
        // The search span must fit inside the window; with count 5, start 3 and span 3, the test 3
        // > 2 throws.
        if (startIndex > this.count - count)
            throw new ArgumentOutOfRangeException(
                    com.aspose.email.system.collections.DictionaryEntry$DictionaryEntry.decodeString(""),
                    com.aspose.email.system.collections.DictionaryEntry$DictionaryEntry.decodeString(""));
        int index = list.indexOf(value1, offset + startIndex, count);
        if (index == -1)
            return -1;
        // Converts the underlying position back to a view index; with offset 4, a hit at 6 returns
        // 2.
        return index - offset;
    }

    @Override
    public int lastIndexOf(Object value1)
    {
        return lastIndexOf(value1, count - 1);
    }

    @Override
    public int lastIndexOf(Object value1, int startIndex)
    {
        // A backward search from startIndex over startIndex + 1 elements covers everything down to
        // the window's first element.
        return lastIndexOf(value1, startIndex, startIndex + 1);
    }

    @Override
    public int lastIndexOf(Object value1, int startIndex, int count)
    {
        if (startIndex < 0)
            throwOutOfRange(com.aspose.email.system.collections.Hashtable$ArrayList.decrypt(""), startIndex, com.aspose.email.system.collections.Hashtable$ArrayList.decrypt(""));
        if (count < 0)
            throwOutOfRange(com.aspose.email.system.collections.Hashtable$ArrayList.decrypt(""), count, com.aspose.email.system.collections.Hashtable$ArrayList.decrypt(""));
        // Only the start and span signs are checked here; the underlying list does the backward
        // search, and the result is translated back by subtracting offset.
        int index = list.lastIndexOf(value1, offset + startIndex, count);
        if (index == -1)
            return -1;
        return index - offset;
    }

    @Override
    public void insertItem(int index, Object value1)
    {
        checkVersion();
        // An index equal to count is allowed, so an item can be appended at the window's end.
        if (index < 0 || index > count)
            throwOutOfRange(com.aspose.email.system.collections.DictionaryEntry$IDictionaryEnumerator.decodeString(""),
                    index, com.aspose.email.system.collections.DictionaryEntry$IDictionaryEnumerator.decodeString(""));
        list.insertItem(index + offset, value1);
        count++;
        expectedVersion = list.getVersion();
    }

    @Override
    public void insertRange(int index, ICollection c)
    {
        checkVersion();
        if (index < 0 || index > count)
            throwOutOfRange(com.aspose.email.system.collections.DictionaryEntry$IDictionaryEnumerator.decodeString(""),
                    index, com.aspose.email.system.collections.DictionaryEntry$IDictionaryEnumerator.decodeString(""));
        list.insertRange(index + offset, c);
        // The window grows by the inserted collection's size so that it still covers the new
        // elements.
        count += c.size();
        expectedVersion = list.getVersion();
    }

    @Override
    public void removeItem(Object value1)
    {
        checkVersion();
        // indexOf returns a view-relative index, which is what removeAt expects; when nothing is
        // found nothing is removed.
        int i = indexOf(value1);
        if (i > -1)
            removeAt(i);
        // Recording the version again here also covers the not-found path, where nothing changed.
        expectedVersion = list.getVersion();
    }

    @Override
    public void removeAt(int index)
    {
        checkVersion();
        if (index < 0 || index >= count)
            throwOutOfRange(com.aspose.email.system.collections.Hashtable$ArrayList.decrypt(""), index, com.aspose.email.system.collections.Hashtable$ArrayList.decrypt(""));
        list.removeAt(offset + index);
        count--;
        expectedVersion = list.getVersion();
    }

    @Override
    public void removeRange(int index, int count)
    {
        checkVersion();
        // Passes the view's count as the limit, so the range is validated against the window
        // rather than the whole list.
        checkRange(index, count, this.count);
        list.removeRange(offset + index, count);
        this.count -= count;
        expectedVersion = list.getVersion();
    }

    @Override
    public void reverse()
    {
        reverse(0, count);
    }

    @Override
    public void reverse(int index, int count)
    {
        checkVersion();
        checkRange(index, count, this.count);
        list.reverse(offset + index, count);
        expectedVersion = list.getVersion();
    }

    @Override
    public void setRange(int index, ICollection c)
    {
        checkVersion();
        // Only the start index is checked here; count stays the same because setRange overwrites
        // elements and adds none.
        if (index < 0 || index > count)
            throwOutOfRange(com.aspose.email.system.collections.DictionaryEntryArrayListDecoder.decodeString(""),
                    index, com.aspose.email.system.collections.DictionaryEntryArrayListDecoder.decodeString(""));
        list.setRange(offset + index, c);
        expectedVersion = list.getVersion();
    }

    @Override
    public void copyTo(Array array)
    {
        copyTo(array, 0);
    }

    @Override
    public void copyTo(Array array, int arrayIndex)
    {
        // Copies the whole window, starting at view index 0.
        copyTo(0, array, arrayIndex, count);
    }

    @Override
    public void copyTo(int index, Array array, int arrayIndex, int count)
    {
        checkRange(index, count, this.count);
        list.copyTo(offset + index, array, arrayIndex, count);
    }

    @Override
    public IEnumerator iterator()
    {
        return iterator(0, count);
    }

    @Override
    public IEnumerator iterator(int index, int count)
    {
        checkRange(index, count, this.count);
        // The returned enumerator runs over the underlying list for the translated span.
        return list.iterator(offset + index, count);
    }

    @Override
    public void addRange(ICollection c)
    {
        checkVersion();
        // Appending to the view inserts right after the window's last element in the underlying
        // list.
        list.insertRange(offset + count, c);
        count += c.size();
        expectedVersion = list.getVersion();
    }

    @Override
    public int binarySearch(Object value1)
    {
        return binarySearch(0, count, value1, DefaultComparer.INSTANCE);
    }

    @Override
    public int binarySearch(Object value1, Comparator comparer)
    {
        return binarySearch(0, count, value1, comparer);
    }

    @Override
    public int binarySearch(int index, int count, Object value1, Comparator comparer)
    {
        checkRange(index, count, this.count);
        return list.binarySearch(offset + index, count, value1, comparer);
    }

    @Override
    public Object deepClone()
    {
        // Deep-clones the underlying list and builds a view with the same offset and count over
        // the copy.
        return new ArrayListRange((ArrayList)list.deepClone(), offset, count);
    }

    @Override
    public ArrayList getRange(int index, int count)
    {
        checkRange(index, count, this.count);
        // Nested view: with an outer offset of 2, inner index 1 reaches underlying index 3 through
        // both translations.
        return new ArrayListRange(this, index, count);
    }

    @Override
    public void trimToSize()
    {
        throw new NotSupportedException();
    }

    @Override
    public void sort()
    {
        sort(DefaultComparer.INSTANCE);
    }

    @Override
    public void sort(Comparator comparer)
    {
        sort(0, count, comparer);
    }

    @Override
    public void sort(int index, int count, Comparator comparer)
    {
        checkVersion();
        checkRange(index, count, this.count);
        // Sorts only the window's slice; elements outside it keep their places.
        list.sort(offset + index, count, comparer);
        expectedVersion = list.getVersion();
    }

    @Override
    public Object[] toArray()
    {
        // The array is sized to the window, and elements are copied starting at offset.
        Object[] value1 = new Object[count];
        list.copyTo(offset, Array.boxing(value1), 0, count);
        return value1;
    }

    @Override
    public Array toArray(Token element)
    {
        Array value1 = Array.createInstance(element, count);
        list.copyTo(offset, value1, 0, count);
        return value1;
    }
}
