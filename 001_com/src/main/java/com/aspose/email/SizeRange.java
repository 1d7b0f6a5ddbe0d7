/*
 * Mutable pair of integer bounds, minimum and maximum size. The setters store values unchecked, so
 * a minimum above the maximum is kept as given.
 */
package com.aspose.email;

public class SizeRange {

    protected int maximumSize;

    protected int minimumSize;

    public SizeRange() {
    }

    public int getMaximumSize() {
        return maximumSize;
    }

    public int getMinimumSize() {
        return minimumSize;
    }

    public void setMaximumSize(int value) {
        this.maximumSize = value;
    }

    public void setMinimumSize(int value) {
        this.minimumSize = value;
    }

}
