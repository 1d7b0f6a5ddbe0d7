package com.aspose.email;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class ayn$ayk {

    private ayn$ayk() {
    }

    /**
     * Returns its argument unchanged, null included.
     */
    static String M(String value) {
        return value;
    }
}
