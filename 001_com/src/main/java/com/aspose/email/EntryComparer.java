/*
 * Sorts IndexEntry2 objects by address through UInt64Parser.compare. invoke casts both untyped
 * arguments, so anything other than an IndexEntry2 throws ClassCastException.
 */
package com.aspose.email;

import com.aspose.email.system.Comparison;

class EntryComparer extends Comparison
{
    final MapiPropertyWriter2 owner;

    EntryComparer(MapiPropertyWriter2 owner0)
    {
        super();
        owner = owner0;
    }

    public int compare(IndexEntry2 x, IndexEntry2 y)
    {
        return com.aspose.email.internal.arrays.UInt64Parser.compare(x.getAddress(), y.getAddress());
    }

    @Override
    public int invoke(Object p1, Object p2)
    {
        return compare((IndexEntry2)p1, (IndexEntry2)p2);
    }
}
