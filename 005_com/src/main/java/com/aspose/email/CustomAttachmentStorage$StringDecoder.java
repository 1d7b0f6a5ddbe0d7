package com.aspose.email;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class CustomAttachmentStorage$StringDecoder {

    private CustomAttachmentStorage$StringDecoder() {
    }

    static String decode(String value) {
        return value;
    }
}
