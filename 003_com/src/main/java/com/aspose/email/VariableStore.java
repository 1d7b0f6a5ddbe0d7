/*
 * Scoped key-value lookup: each store has its own Hashtable and an optional parent. containsKey
 * and lookup check the local table first and then walk up the parent chain. put and clear touch
 * only the local table, so a local entry hides a parent entry with the same key.
 */
package com.aspose.email;

import com.aspose.email.system.collections.Hashtable;

class VariableStore {
    private VariableStore parent;
    private Hashtable entries;

    public VariableStore() {
        this(null);
    }

    public VariableStore(VariableStore parent) {
        this.parent = parent;
        this.entries = new Hashtable(com.aspose.email.internal.arrays.FloatInfChecker.getComparer());
    }

    public void clear() {
        // Parent entries stay visible after this.
        entries.clear();
    }

    public boolean containsKey(String key) {
        if (entries.contains(key)) {
            return true;
        }
        if (parent != null) {
            return parent.containsKey(key);
        }
        return false;
    }

    public Object lookup(String key) {
        // null is returned both for an unknown key and for a key stored with null; containsKey
        // tells the two apart.
        Object value = null;
        if (entries.contains(key)) {
            value = entries.get_Item(key);
        } else if (parent != null) {
            value = parent.lookup(key);
        }
        return value;
    }

    public void put(String key, Object value) {
        entries.set_Item(key, value);
    }
}
