package com.aspose.email.internal.codepage2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class Iso2022Kr extends StatefulCodecBase {
    public Iso2022Kr() {
        super(50225);
    }

    @Override
    public int getMaxByteCount(int charCount) {
        if (charCount < 0) {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""));
        }

        // Up to three bytes per char, plus room for the designation and shift sequences
        return charCount * 3 + 8;
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0) {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""));
        }

        // Extra room for the pending bytes flushed at the end
        return byteCount + 3;
    }

    @Override
    public Decoder getDecoder() {
        return new Iso2022KrDecoder();
    }

    @Override
    public Encoder getEncoder() {
        return new Iso2022KrEncoder();
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ExceptionMessages {
        static String decode(String value) {
            return value;
        }
    }
}
