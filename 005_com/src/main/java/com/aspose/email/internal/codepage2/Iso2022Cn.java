/*
 * Reports this codec's size limits and hands out new converter objects, so each caller gets its
 * own shift state. getEncoder returns an Iso2022CnEncoder, which turns bytes into chars, and
 * getDecoder returns an Iso2022CnDecoder, which turns chars into bytes. Both size methods reject
 * negative counts.
 */
package com.aspose.email.internal.codepage2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class Iso2022Cn extends StatefulCodecBase {
    public Iso2022Cn() {
        super(50227);
    }

    @Override
    public int getMaxByteCount(int charCount) {
        if (charCount < 0) {
            throw new ArgumentOutOfRangeException(ParameterMessages.decode(""));
        }

        // Two bytes per char plus two spare, so 10 chars give a bound of 22 bytes.
        return charCount * 2 + 2;
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0) {
            throw new ArgumentOutOfRangeException(ErrorMessages.decode(""));
        }

        // One char per byte plus one spare, so 10 bytes give 11.
        return byteCount + 1;
    }

    @Override
    public Decoder getDecoder() {
        return new Iso2022CnDecoder();
    }

    @Override
    public Encoder getEncoder() {
        return new Iso2022CnEncoder();
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ErrorMessages {
        static String decode(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ParameterMessages {
        static String decode(String value) {
            return value;
        }
    }
}
