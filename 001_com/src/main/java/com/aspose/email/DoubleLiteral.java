package com.aspose.email;

/**
 * A floating-point literal of a template expression: its position and value.
 */
final class DoubleLiteral extends Expression {

    private final double value2;

    DoubleLiteral(int value0, int value1, double value2) {
        super(value0, value1);
        this.value2 = value2;
    }

    public double getValue() {
        return this.value2;
    }
}
