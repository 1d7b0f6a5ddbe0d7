/*
 * Orders MX records by priority ascending; "10" sorts before "20" because 10 - 20 is negative.
 */
package com.aspose.email;

import java.util.Comparator;

final class MxPriorityComparator implements Comparator<String[]> {
    @Override
    public int compare(String[] o1, String[] o2) {
        return Integer.parseInt(o1[0]) - Integer.parseInt(o2[0]);
    }
}
