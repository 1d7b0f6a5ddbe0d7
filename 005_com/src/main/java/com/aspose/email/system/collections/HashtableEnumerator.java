/*
 * Walks a Hashtable's buckets from the last index down to the first, yielding keys, values or
 * DictionaryEntry pairs depending on mode. hasNext does the advancing and caches the pair it
 * finds, while next, getKey, getValue and getEntry only read that cache, so each hasNext call
 * moves on by one entry. hasNext and reset compare the table's version with the one captured at
 * construction and throw once the table has changed.
 */
package com.aspose.email.system.collections;

import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

class HashtableEnumerator implements IDictionaryEnumerator, IEnumerator
{

    private boolean hasCurrent;
    private int bucketIndex;
    private int expectedModCount;
    private Hashtable hashtable;
    private Object currentKey;
    private Object currentValue;
    /**
     * With 1, next returns keys; with 2, values; with any other value, new DictionaryEntry
     * objects.
     */
    private int mode;

    HashtableEnumerator(Hashtable hashtable, int mode)
    {
        this.hashtable = hashtable;
        // Starting one past the end lets hasNext decrement before reading, so a zero-length bucket
        // array ends at once with false.
        this.bucketIndex = hashtable.buckets.length;
        this.expectedModCount = hashtable.version;
        this.hasCurrent = false;
        this.mode = mode;
    }

    @Override
    public boolean hasNext()
    {
        if (expectedModCount != hashtable.version)
        {
            throw new InvalidOperationException(DictionaryEntryArrayListDecoder.decodeString(""));
        }
        while (bucketIndex > 0)
        {
            --bucketIndex;

            Object key = hashtable.buckets[bucketIndex].key;
            // Skips empty buckets and buckets whose key is the buckets array itself, which the
            // table uses as a marker rather than a real key.
            if (key != null && key != hashtable.buckets)
            {
                currentKey = key;
                currentValue = hashtable.buckets[bucketIndex].value;
                return hasCurrent = true;
            }
        }
        return hasCurrent = false;
    }

    @Override
    public void reset()
    {
        if (expectedModCount != hashtable.version)
        {
            throw new InvalidOperationException(DictionaryEntry$IDictionaryEnumerator.decodeString(""));
        }
        // expectedModCount is not refreshed, so a table changed since construction still makes
        // later calls throw after reset.
        hasCurrent = false;
        currentKey = null;
        currentValue = null;
        bucketIndex = hashtable.buckets.length;
    }

    @Override
    public Object next()
    {
        // Holds only after hasNext returned true; before the first hasNext, or after it returned
        // false, this throws.
        if (!hasCurrent)
        {
            throw new InvalidOperationException(DictionaryEntry$IDictionaryEnumerator.decodeString(""));
        }
        if (mode == 1)
        {
            return currentKey;
        }
        if (mode == 2)
        {
            return currentValue;
        }
        return new DictionaryEntry(currentKey, currentValue);
    }

    @Override
    public DictionaryEntry getEntry()
    {
        if (!hasCurrent)
        {
            throw new InvalidOperationException(Hashtable$ArrayList.decrypt(""));
        }
        return new DictionaryEntry(currentKey, currentValue);
    }

    @Override
    public Object getKey()
    {
        if (!hasCurrent)
        {
            throw new InvalidOperationException(DictionaryEntry$DictionaryEntry.decodeString(""));
        }
        return currentKey;
    }

    @Override
    public Object getValue()
    {
        if (!hasCurrent)
        {
            throw new InvalidOperationException(Hashtable$ArrayList.decrypt(""));
        }
        return currentValue;
    }

    /**
     * Removal is not supported.
     */
    @Override
    public void remove()
    {
        throw new NotSupportedException();
    }

}
