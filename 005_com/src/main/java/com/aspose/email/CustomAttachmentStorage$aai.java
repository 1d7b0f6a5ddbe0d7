package com.aspose.email;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class CustomAttachmentStorage$aai {

    private CustomAttachmentStorage$aai() {
    }

    static String f(String value) {
        // The argument is returned as it is; null gives null.
        return value;
    }
}
