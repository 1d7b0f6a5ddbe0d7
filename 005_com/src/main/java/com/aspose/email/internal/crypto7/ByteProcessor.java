package com.aspose.email.internal.crypto7;

import com.aspose.email.internal.util.ObjectEquality;

public abstract class ByteProcessor {
    protected ByteProcessor() {
    }

    public abstract byte[] process(byte[] data);

    @Override
    public String toString() {
        String v = ObjectEquality.typeOf(this).getFullName();
        v = v.substring(v.lastIndexOf('.') + 1);
        return StringDecoder.decode("") + v;
    }
}
