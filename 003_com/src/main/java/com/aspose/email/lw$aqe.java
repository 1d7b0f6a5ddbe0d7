package com.aspose.email;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class lw$aqe {

    private lw$aqe() {
    }

    static String J(String value) {
        return value;
    }
}
