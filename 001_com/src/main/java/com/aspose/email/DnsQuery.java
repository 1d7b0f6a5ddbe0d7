package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class DnsQuery {

    private final String value0;

    private final int value1;

    DnsQuery(String value0, int value1) {
        this.value0 = value0;
        this.value1 = value1;
    }

}
