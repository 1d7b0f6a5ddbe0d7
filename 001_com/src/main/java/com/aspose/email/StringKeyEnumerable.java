/*
 * Turns each Long id from a source enumerator into a Base64 string. The string encodes the id's
 * BlockPosition wrapped with a header and the owner's encryption key, which is read once at
 * construction. The class is its own single-pass enumerator: hasNext consumes an id and computes
 * current, next returns it, and reset is unsupported.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;

class StringKeyEnumerable implements IGenericEnumerable<String>, IGenericEnumerator {
    private final IGenericEnumerator<Long> source;
    private final byte[] key;
    private String current;

    public StringKeyEnumerable(IGenericEnumerator<Long> source, OutlookStorage owner) {
        this.source = source;
        this.key = owner.getEncryptionKey();
    }

    @Override
    public boolean hasNext() {
        // An exhausted source ends the enumeration and leaves current at the last string produced.
        if (this.source.hasNext()) {
            this.current = com.aspose.email.internal.arrays.ValueConverter.encodeBase64(MapiFilterHelper.wrapWithHeader(new BlockPosition((this.source.next()).longValue()),
                    this.key));
            return true;
        } else {
            return false;
        }
    }

    public String getCurrent() {
        return this.current;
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
        return this.getCurrent();
    }
}
