/*
 * Holds two ints set in the constructor. There are no setters, equals or hashCode, so pairs
 * compare by identity.
 */
package com.aspose.email;

class IntPair {
    private int first;
    private int second;

    public IntPair(final int first, final int second) {
        this.first = first;
        this.second = second;
    }

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }
}
