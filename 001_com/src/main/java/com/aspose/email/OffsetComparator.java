/*
 * Orders Integer keys by their low 16 bits compared as unsigned numbers; serializeRow uses it to
 * key columns by their offset in the row.
 */
package com.aspose.email;

import java.util.Comparator;

class OffsetComparator implements Comparator<Integer>
{
    private OffsetComparator()
    {
    }

    public static Comparator<Integer> getInstance()
    {
        return new OffsetComparator();
    }

    public int compareOffsets(Integer x, Integer y)
    {
        return (x & 65535) > (y & 65535) ? 1 : (x & 65535) < (y & 65535) ? -1 : 0;
    }

    @Override
    public int compare(Integer x, Integer y)
    {
        return compareOffsets(x, y);
    }
}
