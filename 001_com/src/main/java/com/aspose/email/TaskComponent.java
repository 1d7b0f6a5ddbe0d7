package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class TaskComponent {

    private final CalendarPropertyList value0;

    TaskComponent(CalendarPropertyList value0) {
        this.value0 = value0;
    }

}
