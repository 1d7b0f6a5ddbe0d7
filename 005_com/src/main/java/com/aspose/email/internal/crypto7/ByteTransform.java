/*
 * Abstract base for byte-array transforms; toString keeps the text after the last dot of the full
 * type name and adds a decoded prefix.
 */
package com.aspose.email.internal.crypto7;

import com.aspose.email.internal.arrays.ObjectUtils;

public abstract class ByteTransform {
    protected ByteTransform() {
    }

    public abstract byte[] transform(byte[] data);

    @Override
    public String toString() {
        String v = ObjectUtils.typeOf(this).getFullName();
        // With no dot in the name, lastIndexOf returns -1, so substring(0) keeps the whole name.
        v = v.substring(v.lastIndexOf('.') + 1);
        return CipherTables.decrypt("") + v;
    }
}
