package com.aspose.email;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class afy$pf {

    private afy$pf() {
    }

    static String h(String value) {
        return value;
    }
}
