package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.ValueConverter;

class IntegerParameter extends HeaderField {
    public int getValue2() {
        return value;
    }

    private int value;

    public IntegerParameter() {
        super(BaseText.AUTHOR_NAME);
    }

    public IntegerParameter(FieldCollection owner, String value) {
        super(BaseText.AUTHOR_NAME, owner);
        setValue(value);
    }

    public IntegerParameter(int value) {
        super(BaseText.AUTHOR_NAME);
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
