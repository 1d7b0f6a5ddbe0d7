/*
 * Header field that keeps its value as an int. It parses the value from text with Int32Parser on
 * construction or setValue, and turns it back into text with ValueConverter on getValue; shared
 * instances hold 0, 1, 5 and 9.
 */
package com.aspose.email;

class IntegerAttributeItem extends HeaderField {
    public final static IntegerAttributeItem ZERO = new IntegerAttributeItem(0);

    public final static IntegerAttributeItem ONE = new IntegerAttributeItem(1);

    public final static IntegerAttributeItem FIVE = new IntegerAttributeItem(5);

    public final static IntegerAttributeItem NINE = new IntegerAttributeItem(9);

    private int value;

    public IntegerAttributeItem() {
        super(INTEGER_ATTRIBUTE_ITEM);
        // Copies the value of ZERO, that is 0; the constants themselves use the int constructor,
        // so building them does not go through this read.
        this.value = ZERO.getValue3();
    }

    public IntegerAttributeItem(FieldCollection fields, String value) {
        super(INTEGER_ATTRIBUTE_ITEM, fields);
        this.value = com.aspose.email.internal.arrays.Int32Parser.parse(value);
    }

    public IntegerAttributeItem(int value) {
        super(INTEGER_ATTRIBUTE_ITEM);
        this.value = value;
    }

    public int getValue3() {
        return this.value;
    }

    @Override
    protected void setValue(String value) {
        this.value = com.aspose.email.internal.arrays.Int32Parser.parse(value);
    }

    @Override
    protected String getValue() {
        return com.aspose.email.internal.arrays.ValueConverter.toText(Integer.valueOf(getValue3()));
    }
}
