/*
 * Renders each message id from the source as text. The id is combined with the store key by
 * ByteArrayJoiner.buildKeyBytes and the bytes are formatted by BytesFormatter. The work happens in
 * hasNext, next returns the last string, reset throws and iterator returns this.
 */
package com.aspose.email;

import com.aspose.email.internal.core.BytesFormatter;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;

class ObjectNameEnumerator implements IGenericEnumerable<String>, IGenericEnumerator {
    private final IGenericEnumerator<Long> source;
    private String current;
    private final byte[] key;

    public ObjectNameEnumerator(IGenericEnumerator<Long> source, StoreBackend owner) {
        this.source = source;
        // Only the key reference is kept, not the owner, so a later setKey on the owner that
        // assigns a new array does not reach this enumerator.
        this.key = owner.key;

    }

    @Override
    public boolean hasNext() {
        if (source.hasNext()) {

            // Each id becomes a BlockPosition, is joined with the key into entry-id bytes, and
            // those bytes are then rendered as one string.
            current = BytesFormatter.format(ByteArrayJoiner.buildKeyBytes(new BlockPosition(source.next().longValue()), key));
            return true;
        }
        return false;
    }

    public String getCurrent() {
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
    public IGenericEnumerator<String> iterator() {
        return this;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        return getCurrent();
    }
}
