/*
 * Holds the recipient entries that load collects, backed by an ArrayList. Size, synchronization,
 * copying and iteration are all passed straight to that list, and add returns the index that the
 * list's addItem reports for the new entry.
 */
package com.aspose.email.internal.envelope;

import com.aspose.email.internal.cms.RecipientEntry;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;

public final class RecipientInfoList implements ICollection {
    private ArrayList items = new ArrayList();

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public boolean isSynchronized() {
        return this.items.isSynchronized();
    }

    @Override
    public Object getSyncRoot() {
        return this.items.getSyncRoot();
    }

    public int add(RecipientEntry ri) {
        return this.items.addItem(ri);
    }

    @Override
    public void copyTo(Array array, int index) {
        this.items.copyTo(array, index);
    }

    @Override
    public IEnumerator iterator() {
        return this.items.iterator();
    }
}
