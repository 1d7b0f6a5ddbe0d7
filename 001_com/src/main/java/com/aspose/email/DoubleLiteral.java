package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class DoubleLiteral {

    private final int value0;

    private final int value1;

    private final double value2;

    DoubleLiteral(int value0, int value1, double value2) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
    }

}
