/*
 * Wraps a LongValue as an identifier whose equality and hash both come from that value; toLong
 * joins high() shifted above low() into one long, and toString formats that long with the
 * invariant culture.
 */
package com.aspose.email.internal.util;

import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.numeric.LongValue;
import com.aspose.email.internal.arrays.Int64Parser;

public class Uuid {

    private final LongValue value;

    public Uuid(long value) {
        this.value = LongValue.fromLong(value);

    }

    public Uuid(LongValue value) {
        // A null argument is replaced by LongValue.EMPTY, so new Uuid(null) equals EMPTY.
        if (value == null) {
            value = LongValue.EMPTY;
        }
        this.value = value;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Uuid) {
            return valuesEqual(this, (Uuid) obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    public long toLong() {
        return ((long) value.high() << 32) | value.low();
    }

    @Override
    public String toString() {
        return Int64Parser.format(toLong(), CultureInfo.getInvariant());
    }

    public final static Uuid EMPTY = new Uuid(LongValue.EMPTY);

    /**
     * Compares the wrapped values with LongValue.equals; a null for either argument throws
     * NullPointerException.
     */
    public static boolean valuesEqual(Uuid a, Uuid b) {
        return a.value.equals(b.value);
    }
}
