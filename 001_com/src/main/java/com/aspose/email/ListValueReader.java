package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class ListValueReader {

    private final LineReaderPredicate value0;

    ListValueReader(LineReaderPredicate value0) {
        this.value0 = value0;
    }

}
