/*
 * Orders Long values by bits 16 to 31 alone, ignoring the low 16 bits and any bits above bit 31.
 */
package com.aspose.email;

import java.util.Comparator;

class HighWordComparator implements Comparator {
    public static Comparator<Long> create() {
        return new HighWordComparator();
    }

    public int compareHighWords(final Long left, final Long right) {
        // Example: 0x00030001 and 0x00030FFF both give 3 and compare equal, while 0x00040000 gives
        // 4 and sorts after both.
        if ((left & 0xFFFF0000L) >> 16 > (right & 0xFFFF0000L) >> 16) {
            return 1;
        }
        if ((left & 0xFFFF0000L) >> 16 < (right & 0xFFFF0000L) >> 16) {
            return -1;
        }
        return 0;
    }

    @Override
    public int compare(Object x, Object y) {
        return compareHighWords((Long) x, (Long) y);
    }
}
