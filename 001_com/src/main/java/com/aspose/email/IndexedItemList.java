/*
 * List of TnefAttribute items plus an int index that reads -1 until setIndex is called.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

class IndexedItemList extends List<TnefAttribute> {
    private int index = -1;

    public int getIndex() {
        return index;
    }

    public void setIndex(int value) {
        index = value;
    }
}
