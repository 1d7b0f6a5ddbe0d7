package com.aspose.email;

import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Heap B-tree of a table context. Written so far: its node writer (MapiPropertyWriter2 lays out row indexes with it);
 * the reader members its callers use (RecordStore, MapiPropertyWriter2: ctor(RecordStore, long), getHeader(), getEntries(),
 * getEnumerator(), insert, commit, readValue) are still missing.
 */
final class PropertyReader2
{

    /**
     * Writes one node of a heap B-tree: its records sorted by key, each the key (little-endian, key size bytes)
     * followed by the record's data (a leaf's row data, or the 4-byte heap id of a child node).
     */
    static final class NodeWriter
    {
        private final int entrySize;
        private final Dictionary entries;

        NodeWriter(int entrySize, Dictionary entries)
        {
            this.entrySize = entrySize;
            this.entries = entries;
        }

        byte[] build(byte keySize, byte level)
        {
            int keyLength = keySize & 255;
            ArrayList<KeyValuePair> records = new ArrayList<KeyValuePair>();
            for (Object item : entries)
            {
                records.add((KeyValuePair) item);
            }
            records.sort(new Comparator<KeyValuePair>()
            {
                public int compare(KeyValuePair a, KeyValuePair b)
                {
                    return Long.compare(keyOf(a.getKey()), keyOf(b.getKey()));
                }
            });
            byte[] data = new byte[records.size() * entrySize];
            int offset = 0;
            for (KeyValuePair record : records)
            {
                long key = keyOf(record.getKey());
                for (int i = 0; i < keyLength; i++)
                {
                    data[offset + i] = (byte) (key >>> (8 * i));
                }
                Object value = record.getValue();
                int valueLength = entrySize - keyLength;
                if (value instanceof byte[])
                {
                    byte[] bytes = (byte[]) value;
                    System.arraycopy(bytes, 0, data, offset + keyLength, Math.min(bytes.length, valueLength));
                }
                else if (value instanceof Number)
                {
                    long id = ((Number) value).longValue();
                    for (int i = 0; i < valueLength && i < 8; i++)
                    {
                        data[offset + keyLength + i] = (byte) (id >>> (8 * i));
                    }
                }
                offset += entrySize;
            }
            return data;
        }

        private static long keyOf(Object key)
        {
            if (key instanceof Decimal)
            {
                return Decimal.toInt64((Decimal) key);
            }
            return ((Number) key).longValue();
        }
    }
}
