package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class LzfuFlagAdapter {

    private final TextRunReader value0;

    /**
     * The value is kept as given and is never read within this class.
     */
    LzfuFlagAdapter(TextRunReader value0) {
        this.value0 = value0;
    }

}
