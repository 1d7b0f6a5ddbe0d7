package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class StandardTimeComponent {

    private final HeaderCollection value0;

    StandardTimeComponent(HeaderCollection value0) {
        this.value0 = value0;
    }

}
