/*
 * Enumerates a List in a style where hasNext both advances and reports, and next only returns the
 * element fetched by that advance. It captures the list's version when created and throws if the
 * version differs when it advances or resets. Any change to the list during enumeration is
 * therefore caught at the next step. Clones copy the position, version and current element but
 * share the same list.
 */
package com.aspose.email.system.collections.generic;

import com.aspose.email.internal.text.ObjectHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.Struct;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotImplementedException;

/**
 * Provides a movable iterator over the list instance.
 */
public class List$Enumerator<T> extends Struct<List$Enumerator<T>> implements IDisposable, IGenericEnumerator<T>
{
    /**
     * Stores the instance of the list.
     * */
    private List<T> list = new List<T>();

    /**
     * Stores current index, that is position of the iterator.
     */
    private int index;

    /**
     * Version of the list captured at construction, compared with getVersion by hasNext and reset.
     */
    private int version;

    private T current;

    public List$Enumerator()
    {
    }

    List$Enumerator(List<T> list)
    {
        this();
        this.list = list;
        version = list.getVersion();
    }

    /**
     * Frees resources associated with the iterator.
     */
    @Override
    public void dispose()
    {
    }

    private void checkVersion()
    {
        if (version != list.getVersion())
        {
            throw new InvalidOperationException(MessageTable$SortedList$Decoder.decode(""));
        }
    }

    /**
     * Advances to the next item and reports whether there was one.
     */
    @Override
    public boolean hasNext()
    {
        if (version != list.getVersion())
        {
            throw new InvalidOperationException(MessageTable$SortedList$Decoder.decode(""));
        }

        if (index < 0)
        {
            return false;
        }

        // Each call consumes one element, so calling hasNext twice without next skips one; a
        // for-each loop calls hasNext and next once each per element.
        if (index < list.size())
        {
            current = list.get_Item(index++);
            return true;
        }
        else
        {
            // Parking the index one past the end marks the enumeration as finished, which next
            // then rejects; for a list of 3 the index becomes 4.
            index = list.size() + 1;
            return false;
        }
    }

    @Override
    public void reset()
    {
        checkVersion();
        // Only the position is rewound; current keeps the last element until hasNext fetches
        // again.
        index = 0;
    }

    @Override
    public T next()
    {
        // Before the first hasNext the index is 0, which passes this check, so next returns the
        // still-null current.
        if (index < 0 || index >= list.size() + 1)
        {
            throw new InvalidOperationException(TextTable$SortedList$Decoder.decode(""));
        }

        return current;

    }

    @Override
    public void remove()
    {
        throw new NotImplementedException();
    }

    @Override
    public void CloneTo(List$Enumerator<T> enumerator)
    {
        enumerator.list = list;
        enumerator.index = index;
        enumerator.version = version;
        enumerator.current = current;
    }

    @Override
    public List$Enumerator<T> Clone()
    {
        // The clone refers to the same list, so both enumerators see the same changes and version.
        List$Enumerator<T> clone = new List$Enumerator<T>();
        CloneTo(clone);
        return clone;
    }

    @Override
    public Object clone()
    {
        return Clone();
    }

    private boolean isEqualTo(List$Enumerator<T> obj)
    {
        return
                ObjectHelper.areEqual(obj.list, list) &&
                        obj.index == index &&
                        obj.version == version &&
                        ObjectHelper.areEqual(obj.current, current);
    }


    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;
        if(ObjectHelper.referenceEquals(null, obj))
           return  false;
        if(ObjectHelper.referenceEquals(this, obj))
           return true;

        if (!(obj instanceof List$Enumerator<?>))
            return false;

        return isEqualTo((List$Enumerator<T>) obj);
    }

    public static boolean equals(List$Enumerator<?> obj1, List$Enumerator<?> obj2)
    {
        return obj1.equals(obj2);
    }


    @Override
    public int hashCode()
    {
        int hash = 0;
        // Combines the same four fields that isEqualTo compares, each folded in with a multiplier
        // of 31.
        hash = 31 * hash + (list != null ? list.hashCode() : 0);
        hash = 31 * hash + index;
        hash = 31 * hash + version;
        hash = 31 * hash + (current != null ? current.hashCode() : 0);
        return hash;
    }
}
