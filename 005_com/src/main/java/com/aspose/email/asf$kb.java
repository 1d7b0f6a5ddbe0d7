package com.aspose.email;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class asf$kb {

    private asf$kb() {
    }

    /**
     * Returns its argument unchanged, null included.
     */
    static String T(String value) {
        return value;
    }
}
