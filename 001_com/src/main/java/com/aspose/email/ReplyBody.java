package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class ReplyBody {

    private final Object value0;

    private final String value1;

    ReplyBody(Object value0, String value1) {
        // Both values are kept as given, null included.
        this.value0 = value0;
        this.value1 = value1;
    }

}
