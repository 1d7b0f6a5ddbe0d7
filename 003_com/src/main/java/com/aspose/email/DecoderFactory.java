/*
 * Maps a numeric transfer-encoding code to a decoder object, with one overload for in-memory use
 * and one for streams. Only codes 0, 1, 5 and 6 are known; any other code returns null.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

class DecoderFactory {
    private static final char[] emptyChars = new char[]{};

    static TransferDecoder createDecoder(int encodingType) {
        switch (encodingType) {
            case 0:
                return new QuotedPrintableDecoder();
            case 1:
                return new Base64Decoder();
            case 5:
                return new UuDecoder();
            case 6:
                return new Base64BlockDecoder(true);
            default:
                return null;
        }
    }

    static TransferDecoder createDecoder(Stream srcStream, int encodingType) {
        switch (encodingType) {
            case 0:
                return new QuotedPrintableStreamDecoder();
            case 1:
                return new Base64StreamDecoder();
            case 5:
                return new UuStreamDecoder();
            // Code 6 gives a plain Base64StreamDecoder here, whereas the other overload builds a
            // Base64BlockDecoder.
            case 6:
                return new Base64StreamDecoder();
            default:
                return null;
        }
    }
}
