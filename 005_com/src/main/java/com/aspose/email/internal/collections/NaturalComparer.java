package com.aspose.email.internal.collections;

import com.aspose.email.system.exceptions.ArgumentException;

final class NaturalComparer<T> extends ComparerBase<T> {

    /**
     * Compares two objects and returns a value indicating whether one is less than, equal to, or greater than the
     * other.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compare(T x, T y) {
        if (x == null) {
            return y == null ? 0 : -1;
        }
        if (y == null) {
            return 1;
        }
        if (x instanceof Comparable) {
            return ((Comparable) x).compareTo(y);
        } else {
            throw new ArgumentException(ResourceStrings.getString(""));
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ResourceStrings {
        static String getString(String value) {
            return value;
        }
    }
}
