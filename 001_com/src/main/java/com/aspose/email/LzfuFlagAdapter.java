package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class LzfuFlagAdapter {

    private final LzfuStateFactory value0;

    LzfuFlagAdapter(LzfuStateFactory value0) {
        this.value0 = value0;
    }

}
