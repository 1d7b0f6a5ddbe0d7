package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class TaskComponent {

    private final HeaderCollection value0;

    TaskComponent(HeaderCollection value0) {
        this.value0 = value0;
    }

}
