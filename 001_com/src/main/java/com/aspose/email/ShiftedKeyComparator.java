/*
 * Orders Long keys by bits 16 to 31 only: 0x00010005 sorts before 0x00020001, while 0x00030001 and
 * 0x00030009 compare equal.
 */
package com.aspose.email;

import java.util.Comparator;

class ShiftedKeyComparator implements Comparator {
    public static Comparator<Long> newInstance() {
        return new ShiftedKeyComparator();
    }

    public int compareByHighWord(Long a, Long b) {
        if ((a & 4294901760L) >> 16 > (b & 4294901760L) >> 16) {
            return 1;
        } else {
            return ((a.longValue() & 4294901760L) >> 16) < ((b.longValue() & 4294901760L) >> 16) ? -1 : 0;
        }
    }

    @Override
    public int compare(Object a, Object b) {
        return compareByHighWord((Long) a, (Long) b);
    }
}
