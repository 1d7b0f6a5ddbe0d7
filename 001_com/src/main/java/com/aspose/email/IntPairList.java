/*
 * Typed list of IntPair objects on a CollectionBase. Each accessor works on the inner list and
 * casts, and get_Item is overridden so indexed reads return the typed pair.
 */
package com.aspose.email;

class IntPairList extends com.aspose.email.internal.collections.CollectionBase {
    public IntPairList() {
    }

    public void addPair(IntPair pair) {
        getInnerList().addItem(pair);
    }

    public IntPair getPair(int index) {
        return (IntPair) getInnerList().get_Item(index);
    }

    public void setPair(int index, IntPair pair) {
        getInnerList().set_Item(index, pair);
    }

    @Override
    public Object get_Item(int index) {
        return this.getPair(index);
    }
}
