package com.aspose.email.internal.collections;

import java.util.Comparator;

/**
 * Provides a base class for comparer implementations.
 */
public abstract class ComparerBase<T> implements Comparator<T> {
    /**
     * The default comparer, which relies on the compared objects implementing {@link Comparable}.
     */
    @SuppressWarnings("rawtypes")
    static ComparerBase DEFAULT = new NaturalComparer();

    /**
     * When overridden in a derived class, compares two objects.
     * 
     * @param x
     *            The first object to compare.
     * @param y
     *            The second object to compare.
     * @return A signed integer that indicates the relative values of x and y, as shown in the following table.<br/>
     *         <br/>
     *         Value Meaning Less than 0 x is less than y.<br/>
     *         0 x equals y.<br/>
     *         Greater than 0 x is greater than y.
     */
    @Override
    public abstract int compare(T x, T y);

    /**
     * Returns the default comparer, which compares objects implementing {@link Comparable}.
     * 
     * @param <T>
     *            Type of the compared objects.
     * @return The default comparer for type T.
     */
    @SuppressWarnings("unchecked")
    public static <T> ComparerBase<T> getDefault() {
        return (ComparerBase<T>) DEFAULT;
    }
}
