/*
 * A node of a name tree holding a name, sid, size and children, with the children kept in a
 * SortedList ordered by LengthThenNameComparer.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.SortedList;

class StorageNode {
    private final String name;
    private final SortedList children;
    private long sid;
    private long size;

    StorageNode(String name) {
        // sid stays -1 and size stays 0 unless the three-argument constructor supplies them.
        this.sid = -1;
        this.name = name;
        this.children = new SortedList(LengthThenNameComparer.getInstance());
    }

    StorageNode(String name, long size, long sid) {
        this(name);
        this.sid = sid;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public long getSid() {
        return sid;
    }

    public SortedList getChildren() {
        return children;
    }

    public long getSize() {
        return size;
    }

    StorageNode findChild(String name) {
        // Scans every child in turn with StringUtil.equals rather than doing a keyed lookup. Keys
        // must be Strings and values StorageNodes. The first match is returned, or null if none
        // matches.
        for (DictionaryEntry entry : (Iterable<DictionaryEntry>) this.getChildren()) {
            if (StringUtil.equals((String) entry.getKey(), name)) {
                return (StorageNode) entry.getValue();
            }
        }

        return null;
    }
}
