package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class DaylightTimeComponent {

    private final PropertyList value0;

    DaylightTimeComponent(PropertyList value0) {
        this.value0 = value0;
    }

}
