/*
 * Yields full MapiMessage objects for a sequence of message ids. Each id is read through
 * StoreBackend.readMessage while hasNext advances. next returns the message read by the last
 * hasNext, reset throws and iterator returns this, so one instance supports a single forward pass.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;

class MapiMessageEnumerator implements IGenericEnumerable<MapiMessage>, IGenericEnumerator {
    private final StoreBackend owner;
    private final IGenericEnumerator<Long> source;
    private MapiMessage current;

    public MapiMessageEnumerator(IGenericEnumerator<Long> source, StoreBackend owner) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        if (source.hasNext()) {
            // readMessage rejects ids whose low 32 bits are zero and wraps read failures as
            // InvalidOperationException; such exceptions leave hasNext unchanged.
            current = owner.readMessage(source.next().longValue());
            return true;
        }
        return false;
    }

    public MapiMessage getCurrent() {
        return current;
    }

    @Override
    public void reset() {
        throw new NotSupportedException();
    }

    @Override
    public void dispose() {
    }

    @Override
    public IGenericEnumerator<MapiMessage> iterator() {
        return this;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * Does not advance; it returns the message stored by the preceding hasNext.
     */
    @Override
    public Object next() {
        return getCurrent();
    }


}
