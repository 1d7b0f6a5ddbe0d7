/*
 * Compares and hashes Hashtable keys, using a supplied Comparator and IHashCodeProvider when they
 * are set and the keys' own compareTo and hashCode otherwise. equals is defined as compare
 * returning zero, so key equality follows ordering rather than Object.equals.
 */
package com.aspose.email.system.collections;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.system.collections.generic.IGenericEqualityComparer;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Comparator;

class HashtableKeyComparer implements IGenericEqualityComparer
{

    private Comparator comparator;
    private IHashCodeProvider hashCodeProvider;

    HashtableKeyComparer(Comparator comparator, IHashCodeProvider hashCodeProvider)
    {
        this.comparator = comparator;
        this.hashCodeProvider = hashCodeProvider;
    }

    public int compare(Object left, Object right)
    {
        // The same reference, including two nulls, counts as equal before any other check; a
        // single null sorts before any non-null key.
        if (left == right)
        {
            return 0;
        }
        if (left == null)
        {
            return -1;
        }
        if (right == null)
        {
            return 1;
        }
        if (comparator != null)
        {
            return comparator.compare(left, right);
        }
        // Without a comparator, only the left key has to be Comparable; if it is not, the keys
        // cannot be ordered and an ArgumentException is thrown.
        Comparable comparable = left instanceof Comparable ? (Comparable) left : null;
        if (comparable != null)
        {
            return comparable.compareTo(right);
        }
        
        throw new ArgumentException(DictionaryEntry$IDictionaryEnumerator.decodeString(""));
    }

    @Override
    public boolean equals(Object left, Object right)
    {
        // Because this goes through compare, two distinct keys that are not Comparable, with no
        // comparator set, make this throw instead of returning false.
        return compare(left, right) == 0;
    }

    @Override
    public int hashCode(Object key)
    {
        // Null keys are rejected here, although compare accepts them.
        if (key == null)
        {
            throw new ArgumentNullException(Hashtable$ArrayList.decrypt(""));
        }
        if (hashCodeProvider != null)
        {
            return hashCodeProvider.hashCode(key);
        }
        return key.hashCode();
    }

    Comparator getComparator()
    {
        return comparator;
    }

    IHashCodeProvider getHashCodeProvider()
    {
        return hashCodeProvider;
    }

}
