package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class RtfRunView {

    private final RtfRunEntryFactory value0;

    RtfRunView(RtfRunEntryFactory value0) {
        this.value0 = value0;
    }

}
