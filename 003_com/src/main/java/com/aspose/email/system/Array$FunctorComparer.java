package com.aspose.email.system;

import java.util.Comparator;

public class Array$FunctorComparer<T> implements Comparator<T> {

    private final Comparison<T> comparison;

    public Array$FunctorComparer(Comparison<T> comparison) {
        this.comparison = comparison;
    }

    /**
     * Compares two objects using the wrapped comparison.
     *
     * @param t0 The first object to compare.
     * @param t1 The second object to compare.
     * @return A signed integer that indicates the relative order of t0 and t1.
     */
    @Override
    public int compare(T t0, T t1) {
        return comparison.invoke(t0, t1);
    }
}
