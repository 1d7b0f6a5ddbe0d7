package com.aspose.email;

import com.aspose.email.internal.arrays.Decimal;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Heap B-tree of a table context (BTH): its header record (type, key size, value size, index levels, root heap id) and its
 * records, read from the heap (RecordStore) into key order; insert adds or replaces a record, commit writes the tree back
 * (leaves of at most one heap item each, index levels above them), reusing the old tree's heap items first.
 */
final class PropertyReader2
{
    /**
     * Upper bound, in bytes, on one node's item. For example, a key of 4 and a value of 4 allow
     * 447 records per leaf.
     */
    private static final int MAX_ITEM_SIZE = 3580;

    private final RecordStore heap;
    private final TreeHeader header;
    private final java.util.TreeMap<Long, byte[]> records = new java.util.TreeMap<Long, byte[]>();
    private final java.util.ArrayList<Long> nodeIds = new java.util.ArrayList<Long>();
    private boolean dirty;

    PropertyReader2(RecordStore heap, long headerId)
    {
        this.heap = heap;
        this.header = new TreeHeader(heap.lookupRecord(headerId));
        if (this.header.getRootId() != 0)
        {
            // Root 0 means an empty tree. Only the low 8 bits count as levels, and level 0 is a
            // leaf.
            loadNode(this.header.getRootId(), this.header.getIndexLevels() & 255);
        }
    }

    private void loadNode(long nodeId, int level)
    {
        byte[] data = heap.lookupRecord(nodeId);
        if (data == null)
        {
            // A node whose record cannot be found is skipped, and loading goes on with the rest.
            return;
        }

        // Remembered so that commit can overwrite these heap items before appending new ones.
        nodeIds.add(nodeId);
        int keySize = header.getKeySize() & 255;
        // Index entries hold a 4-byte child id, and leaf entries hold the header's value size.
        int entrySize = keySize + (level > 0 ? 4 : header.getValueSize() & 255);
        // Trailing bytes shorter than one entry are ignored, and an entry size of 0 reads nothing.
        for (int offset = 0; entrySize > 0 && offset + entrySize <= data.length; offset += entrySize)
        {
            long key = readLittleEndian(data, offset, keySize);
            if (level > 0)
            {
                loadNode(readLittleEndian(data, offset + keySize, 4), level - 1);
            }
            else
            {
                byte[] value = new byte[entrySize - keySize];
                System.arraycopy(data, offset + keySize, value, 0, value.length);
                records.put(key, value);
            }
        }
    }

    private static long readLittleEndian(byte[] data, int offset, int length)
    {
        long value = 0;
        for (int i = length - 1; i >= 0; i--)
        {
            // Reads from the last byte down. For example, bytes 34 12 give 0x1234.
            value = (value << 8) | (data[offset + i] & 255);
        }

        return value;
    }

    TreeHeader getHeader()
    {
        return header;
    }

    /** The records in key order, each a KeyValuePair of the key (Long) and the value bytes. */
    com.aspose.email.system.collections.generic.IGenericEnumerator<KeyValuePair<Long, byte[]>> getEntries()
    {
        com.aspose.email.system.collections.generic.List<KeyValuePair<Long, byte[]>> list =
                new com.aspose.email.system.collections.generic.List<KeyValuePair<Long, byte[]>>();
        for (java.util.Map.Entry<Long, byte[]> entry : records.entrySet())
        {
            list.addItem(new KeyValuePair<Long, byte[]>(entry.getKey(), entry.getValue()));
        }

        return list.iterator();
    }

    /** Adds the record, or replaces the value of the record with that key. */
    void insert(Decimal key, byte[] value)
    {
        // An equal key replaces the stored value.
        records.put(Decimal.toInt64(key), value);
        dirty = true;
    }

    /** Removes the record with the key (false when there is none). */
    boolean remove(long key)
    {
        boolean found = records.remove(Long.valueOf(key)) != null;
        // Only an actual removal marks the tree changed.
        dirty |= found;
        return found;
    }

    /** Writes the tree back to the heap and sets the header's root and levels (the header record is the caller's to write). */
    void commit()
    {
        // An unchanged tree leaves the heap and the header as they are.
        if (!dirty)
        {
            return;
        }

        int keySize = header.getKeySize() & 255;
        // Old node ids are reused in order. Ids left over are not touched here.
        java.util.ArrayList<Long> reusable = new java.util.ArrayList<Long>(nodeIds);
        nodeIds.clear();
        java.util.ArrayList<Dictionary> level = new java.util.ArrayList<Dictionary>();
        int leafEntry = keySize + (header.getValueSize() & 255);
        Dictionary current = null;
        for (java.util.Map.Entry<Long, byte[]> entry : records.entrySet())
        {
            // A new leaf starts when one more record would exceed MAX_ITEM_SIZE. Records come in
            // key order, so each leaf holds a consecutive key range.
            if (current == null || (current.size() + 1) * leafEntry > MAX_ITEM_SIZE)
            {
                current = new Dictionary();
                level.add(current);
            }
            current.addItem(entry.getKey(), entry.getValue());
        }

        int levels = 0;
        int entrySize = leafEntry;
        long root = 0;
        // With no records the loop never runs, leaving root 0 and levels 0.
        while (!level.isEmpty())
        {
            java.util.ArrayList<Dictionary> parents = new java.util.ArrayList<Dictionary>();
            Dictionary parent = null;
            for (Dictionary node : level)
            {
                long nodeId = store(new NodeWriter(entrySize, node).build((byte) keySize, (byte) levels), reusable);
                // A level of one node is the root, and it is stored before the break.
                if (level.size() == 1)
                {
                    root = nodeId;
                    break;
                }
                if (parent == null || (parent.size() + 1) * (keySize + 4) > MAX_ITEM_SIZE)
                {
                    parent = new Dictionary();
                    parents.add(parent);
                }
                // Each child is indexed under its smallest key.
                parent.addItem(Long.valueOf(firstKey(node)), Long.valueOf(nodeId));
            }
            if (root != 0)
            {
                break;
            }
            level = parents;
            levels++;
            // Above the leaves, entries are the key plus a 4-byte child id.
            entrySize = keySize + 4;
        }

        header.setRootBlock(root);
        header.setLevels(levels);
        dirty = false;
    }

    private long store(byte[] data, java.util.ArrayList<Long> reusable)
    {
        while (!reusable.isEmpty())
        {
            long nodeId = reusable.remove(0);
            // When the rewrite returns false, that id is dropped and the next is tried. Only after
            // all ids fail is a record appended.
            if (heap.writeRecord(nodeId, data))
            {
                nodeIds.add(nodeId);
                return nodeId;
            }
        }

        long nodeId = heap.appendRecord(data);
        nodeIds.add(nodeId);
        return nodeId;
    }

    private static long firstKey(Dictionary node)
    {
        // Nodes are created only when an entry is added to them, so the MAX_VALUE start is always
        // replaced.
        long first = Long.MAX_VALUE;
        for (Object item : node)
        {
            first = Math.min(first, NodeWriter.keyOf(((KeyValuePair) item).getKey()));
        }

        return first;
    }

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
            // Sorted here because the Dictionary's iteration order is not relied on.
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
                    // Longer values are cut to the slot, and shorter ones leave zero bytes.
                    System.arraycopy(bytes, 0, data, offset + keyLength, Math.min(bytes.length, valueLength));
                }
                else if (value instanceof Number)
                {
                    long id = ((Number) value).longValue();
                    // Child ids are written little-endian into the value slot, at most 8 bytes.
                    for (int i = 0; i < valueLength && i < 8; i++)
                    {
                        data[offset + keyLength + i] = (byte) (id >>> (8 * i));
                    }
                }
                offset += entrySize;
            }
            return data;
        }

        static long keyOf(Object key)
        {
            if (key instanceof Decimal)
            {
                return Decimal.toInt64((Decimal) key);
            }
            return ((Number) key).longValue();
        }
    }
}
