package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class AddressListParser {

    private final String value0;

    AddressListParser(String value0) {
        this.value0 = value0;
    }

}
