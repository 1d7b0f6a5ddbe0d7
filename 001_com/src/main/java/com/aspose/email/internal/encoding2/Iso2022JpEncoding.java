/*
 * Describes a text encoding registered under code page 50220. It sizes buffers with fixed
 * worst-case formulas and returns a new encoder or decoder object on every call, so separate
 * conversions share no state.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class Iso2022JpEncoding extends AbstractEncoding {

    public Iso2022JpEncoding() {
        super(50220);
    }

    @Override
    public int getMaxByteCount(int charCount) {
        if (charCount < 0) {
            throw new ArgumentOutOfRangeException(ArgumentMessagesX.decryptString(""));
        }
        // The bound grows by five bytes per char plus eight; for 2 chars it is 2 * 5 + 8 = 18
        // bytes.
        return charCount * 5 + 8;
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0) {
            throw new ArgumentOutOfRangeException(ArgumentMessages.decryptString(""));
        }
        // Allows three chars beyond the byte count; for 10 bytes the bound is 13.
        return byteCount + 3;
    }

    @Override
    public com.aspose.email.internal.encoding.Encoder getEncoder() {
        return new com.aspose.email.internal.codepage2.HalfwidthKatakanaEncoder();
    }

    @Override
    public com.aspose.email.internal.encoding.Decoder getDecoder() {
        return new Iso2022JpDecoder2();
    }

}
