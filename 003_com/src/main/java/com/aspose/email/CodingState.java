/*
 * Mutable holder of a start int, an end int and an enabled flag, with plain accessors and no
 * checks tying the three together.
 */
package com.aspose.email;

final class CodingState {

    public int getStart() {
        return start;
    }

    public void setStart(int value) {
        start = value;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int value) {
        end = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }

    private int start;

    private int end;

    private boolean enabled;
}
