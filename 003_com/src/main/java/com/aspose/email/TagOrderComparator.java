/*
 * Orders Integer keys by their low 16 bits, read as unsigned values.
 */
package com.aspose.email;

import java.util.Comparator;

class TagOrderComparator implements Comparator
{
    private TagOrderComparator()
    {
    }

    public static Comparator<Integer> create()
    {
        return new TagOrderComparator();
    }

    public int compareOffsets(Integer x, Integer y)
    {
        // 0x0010 sorts before 0xFFF0 (16 < 65520), and keys that differ only above bit 15 compare
        // equal.
        return (x.intValue() & 0xffff) > (y.intValue() & 0xffff) ? 1 : (x.intValue() & 0xffff) < (y.intValue() & 0xffff) ? -1 : 0;
    }

    @Override
    public int compare(Object x, Object y)
    {
        return compareOffsets((Integer) x, (Integer) y);
    }
}
