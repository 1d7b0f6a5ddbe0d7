package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class StandardTimeComponent {

    private final PropertyList value0;

    StandardTimeComponent(PropertyList value0) {
        this.value0 = value0;
    }

}
