/*
 * Keeps a header value as an int. setValue parses incoming text with Int32Parser, and getValue
 * turns the stored number back into text, so the value can pass through its string form and back.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.ValueConverter;

class NumericValue extends HeaderBase {

    private int number;

    public int getNumber() {
        return number;
    }

    public NumericValue() {
        super(Numeric);
        this.number = 0;
    }

    /**
     * The string argument is the value text itself, which setValue parses into the number.
     */
    public NumericValue(FieldCollection file, String name) {
        super(Numeric, file);
        this.setValue(name);
    }

    public NumericValue(int number) {
        super(Numeric);
        this.number = number;
    }

    @Override
    protected void setValue(String value) {
        this.number = Int32Parser.parse(value);
    }

    @Override
    protected String getValue() {
        return ValueConverter.toText(Integer.valueOf(this.getNumber()));
    }

}
