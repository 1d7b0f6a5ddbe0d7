package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class CallInformation {

    private final Object value0;

    private final Object value1;

    private final Object value2;

    private final Object value3;

    /**
     * The four references are kept as given; null is accepted.
     */
    CallInformation(Object value0, Object value1, Object value2, Object value3) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

}
