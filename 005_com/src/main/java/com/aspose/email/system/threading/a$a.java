package com.aspose.email.system.threading;

/**
 * Decoder of hidden strings: hands back what it is given, undecoded.
 */
final class a$a {

    private a$a() {
    }

    static String e(String value) {
        return value;
    }
}
