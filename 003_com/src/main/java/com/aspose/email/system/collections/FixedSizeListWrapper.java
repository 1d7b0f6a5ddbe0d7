/*
 * Applies the same fixed-size restriction to the IList interface. It reports a fixed size and
 * throws NotSupportedException from addItem, clear, insertItem, removeItem and removeAt, while
 * reads and set_Item pass through ListWrapper.
 */
package com.aspose.email.system.collections;

import com.aspose.email.system.exceptions.NotSupportedException;

class FixedSizeListWrapper extends ListWrapper {
    /**
     * Protected so that a subclass can change the text used by each refusal.
     */
    protected String getErrorMessage() {
        return com.aspose.email.MessageDecoder.decode("");
    }

    public boolean isFixedSize() {
        return true;
    }

    public FixedSizeListWrapper(IList list) {
        super(list);
    }

    public int addItem(Object value) {
        throw new NotSupportedException(this.getErrorMessage());
    }

    public void clear() {
        throw new NotSupportedException(this.getErrorMessage());
    }

    public void insertItem(int index, Object value) {
        throw new NotSupportedException(this.getErrorMessage());
    }

    public void removeItem(Object value) {
        throw new NotSupportedException(this.getErrorMessage());
    }

    public void removeAt(int index) {
        throw new NotSupportedException(this.getErrorMessage());
    }

}
