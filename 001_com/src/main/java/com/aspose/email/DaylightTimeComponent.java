package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class DaylightTimeComponent {

    private final HeaderCollection value0;

    DaylightTimeComponent(HeaderCollection value0) {
        this.value0 = value0;
    }

}
