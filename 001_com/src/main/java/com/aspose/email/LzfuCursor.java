package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class LzfuCursor {

    private final LzfuStateFactory value0;

    LzfuCursor(LzfuStateFactory value0) {
        this.value0 = value0;
    }

}
