/*
 * Growable array-backed IList of VCardProperty objects, with name lookups that compare item names
 * through StringUtil.equalsOptions with mode 5. count marks the used slots in items. insertItem
 * grows storage to 4 and then doubles it, shifting later items right, while removeAt shifts them
 * left and nulls the freed slot. indexOf takes a name string rather than a property, so contains,
 * removeItem, removeAllOf and the by-name methods all match on names.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class ContactItemCollection implements IList {
    /**
     * Created lazily with double-checked locking; isSynchronized still reports false because the
     * collection itself never locks.
     */
    private Object syncRoot;
    /**
     * count never exceeds items.length; slots from count onward hold null.
     */
    private int count;
    private VCardProperty[] items;

    public int getCapacity() {
        return items != null ? items.length : 0;

    }

    /**
     * Rejects any value up to count, so with 3 items a capacity of 3 throws while 4 succeeds. An
     * unchanged capacity is a no-op; otherwise the first count items are copied into a new array.
     */
    public void setCapacity(int value) {
        if (value <= count)
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        if (getCapacity() == value)
            return;

        VCardProperty[] tmp = new VCardProperty[value];
        // With count zero, items may still be null, so the copy is skipped.
        if (count > 0)
            Array.copy(Array.boxing(items), Array.boxing(tmp), size());
        items = tmp;
    }

    public int size() {
        return count;
    }

    public boolean isSynchronized() {
        return false;
    }

    public Object getSyncRoot() {
        if (syncRoot == null) {
            synchronized (this) {
                if (syncRoot == null)
                    syncRoot = new Object();
            }
        }
        return syncRoot;
    }

    public boolean isFixedSize() {
        return false;
    }

    public boolean isReadOnly() {
        return false;
    }

    public Object get_Item(int index) {
        // Bounds are checked against count, not capacity, so spare slots are never exposed.
        if (index < 0 || index >= count)
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));

        return items[index];
    }

    public void set_Item(int index, Object value) {
        if (index < 0 || index >= count)
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        {
            // null is accepted and stored, while any value that is not a VCardProperty is
            // rejected.
            VCardProperty obj3 = (value instanceof VCardProperty) ? (VCardProperty) value : null;
            if (value != null && obj3 == null)
                throw new ArgumentException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));

            items[index] = obj3;
        }
    }

    public int addItem(Object value) {
        insertItem(count, value);
        // insertItem at count appends, so count - 1 is the new item's index.
        return count - 1;
    }

    public void clear() {
        // Keeps the current capacity but drops every old reference; with no array yet, a
        // zero-length one is made.
        items = new VCardProperty[getCapacity()];
        count = 0;
    }

    public boolean contains(Object value) {
        return indexOf(value) > -1;
    }


    public int indexOf(Object value) {
        // Only a String or null is accepted; passing a VCardProperty throws ArgumentException
        // instead of searching for it.
        String obj1 = (value instanceof String) ? (String) value : null;
        if (value != null && obj1 == null)
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        value = obj1;
        // A linear scan that returns the first matching name, so later duplicates are never found
        // here.
        for (int i = 0; i < count; i++) {
            if (StringUtil.equalsOptions(items[i].getName(), (String) value, (short) 5))
                return i;
        }
        return -1;

    }

    public void insertItem(int index, Object value) {
        Object obj = value;
        VCardProperty obj3 = (obj instanceof VCardProperty) ? (VCardProperty) obj : null;
        // The type is checked before the index, so a bad value fails first even when the index is
        // also out of range.
        if (value != null && obj3 == null)
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        // index may equal count, which appends.
        if (index < 0 || index > count)
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        // When full, capacity grows from 0 to 4, then 4 to 8, 8 to 16 and so on.
        if (getCapacity() == count) {
            if (getCapacity() == 0)
                setCapacity(4);
            else
                setCapacity(getCapacity() * 2);
        }
        // Shifts from the end backwards so no item is overwritten before it has moved.
        for (int i = count - 1; i >= index; i--)
            items[i + 1] = items[i];
        items[index] = (VCardProperty) obj3;
        count++;

    }

    public void removeItem(Object value) {
        // When no item matches, indexOf gives -1 and removeAt throws ArgumentOutOfRangeException.
        removeAt(indexOf(value));
    }

    public void removeAt(int index) {
        if (index < 0 || index >= count)
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));

        for (int i = index + 1; i < size(); i++)
            items[i - 1] = items[i];
        // Clears the vacated last slot so it holds no stale reference.
        items[--count] = null;

    }

    public void copyTo(Array array, int index) {
        // Copies only the count used items into array, starting at index.
        Array.copy(Array.boxing(items), 0, array, index, count);
    }

    public IEnumerator iterator() {
        // Iterates a snapshot, so changes made after this call are not seen by the returned
        // enumerator.
        VCardProperty[] copy = new VCardProperty[count];
        Array.copy(Array.boxing(items), Array.boxing(copy), count);
        return Array.boxing(copy).iterator();
    }

    public VCardProperty getByName(String itemName) {
        int index = indexOf(itemName);
        // A missing name throws rather than returning null.
        if (index < 0)
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));

        return items[index];
    }

    public void setByName(String itemName, VCardProperty value) {
        // Rejects null even though set_Item and insertItem accept it.
        if (value == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

        int index = indexOf(itemName);
        // Replaces only the first match, or appends when none exists.
        if (index < 0)
            addItem(value);
        else
            items[index] = value;

    }

    /**
     * Collects every match in list order, giving an empty array when nothing matches.
     */
    public VCardProperty[] getAllByName(String itemName) {
        ArrayList result = new ArrayList();
        for (int i = 0; i < count; i++) {
            if (StringUtil.equalsOptions(items[i].getName(), itemName, (short) 5))
                result.addItem(items[i]);
        }
        return (VCardProperty[]) Array.unboxing(result.toArray(com.aspose.email.internal.types.TypeCasts.typeOf(VCardProperty.class)));
    }

    public void removeAllOf(Object item) {
        int index;
        // Each removal restarts the search from index 0 until no item has the name.
        while ((index = indexOf(item)) >= 0) {
            removeAt(index);
        }
    }
}
