package com.aspose.email;

import com.aspose.email.internal.arrays.Convert;
import com.aspose.email.internal.arrays.IntegerUtil;

class ImapNumericValue extends ImapTextValue {
    private int value;

    public int getNumber() {
        return value;
    }

    /**
     * Initializes a new instance of the {@link ImapNumericValue} class.
     *
     */
    public ImapNumericValue() {
        super(NUMBER_TYPE);
        value = 0;

    }

    /**
     * Initializes a new instance of the {@link ImapNumericValue} class.
     *
     */
    public ImapNumericValue(FieldCollection container, String text) {
        super(NUMBER_TYPE, container);
        setValue(text);
    }

    /**
     * Initializes a new instance of the {@link ImapNumericValue} class.
     *
     */
    public ImapNumericValue(int value) {
        super(NUMBER_TYPE);
        this.value = value;
    }

    /**
     * Sets the value.
     *
     */
    @Override
    protected void setValue(String value) {
        this.value = IntegerUtil.parse(value);
    }

    /**
     * Gets the text representation of this item.
     *
     */
    @Override
    protected String toText() {
        return Convert.toText(Integer.valueOf(getNumber()));
    }
}
