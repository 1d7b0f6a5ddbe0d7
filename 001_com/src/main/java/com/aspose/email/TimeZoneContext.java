package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class TimeZoneContext {

    private final TimeZoneRules value0;

    TimeZoneContext(TimeZoneRules value0) {
        this.value0 = value0;
    }

}
