/*
 * Holds the state of one column in ColumnTable: a key, an entries array with room for 50 records,
 * a bit-pair header, a bit index of the stored codes, a record count and a search cursor.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.internal.types.TypeCasts;

class Column
{
    int count;

    BitPairs header = new BitPairs();
    int cursor;
    int key;
    EntryRecord[] entries;
    BitFlags index = new BitFlags();

    Column(int key)
    {
        this.key = key;
        entries = (EntryRecord[]) Array.unboxing(Array.createInstance(TypeCasts.typeOf(EntryRecord.class), 50));
    }

    /**
     * The Column is reused for a new key; its old entry records stay in the array but sit beyond
     * count, so they are unreachable.
     */
    void reset(int key)
    {
        this.key = key;
        header.clear();
        index.reset();
        this.count = 0;
        this.cursor = 0;
    }
}
