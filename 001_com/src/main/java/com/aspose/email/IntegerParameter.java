/*
 * A header field of kind INTEGER_PARAMETER that keeps its value as an int. setValue parses text
 * with Int32Parser, and getValue turns the stored number back into text through ValueConverter.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.ValueConverter;

class IntegerParameter extends HeaderField {
    public int getValue2() {
        return value;
    }

    /**
     * Remains 0 when the no-argument constructor is used.
     */
    private int value;

    public IntegerParameter() {
        super(INTEGER_PARAMETER);
    }

    public IntegerParameter(FieldCollection owner, String value) {
        super(INTEGER_PARAMETER, owner);
        // The text is parsed during construction, not later when the value is read.
        setValue(value);
    }

    public IntegerParameter(int value) {
        super(INTEGER_PARAMETER);
        this.value = value;
    }

    @Override
    protected void setValue(String value) {
        this.value = Int32Parser.parse(value);
    }

    @Override
    protected String getValue() {
        return ValueConverter.toText(getValue2());
    }
}
