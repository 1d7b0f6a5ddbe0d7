/*
 * A header holding a single integer, kept as a number and converted to and from text when the
 * header value is read or written; four shared instances give the predefined levels 0, 1, 5 and 9.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.Converter;
import com.aspose.email.internal.arrays.Int32Parser;

class ComponentType extends Header {
    public static final ComponentType DEFAULT = new ComponentType(0);
    public static final ComponentType SMALL = new ComponentType(1);
    public static final ComponentType MEDIUM = new ComponentType(5);
    public static final ComponentType LARGE = new ComponentType(9);

    private int value;

    public ComponentType() {
        super(COMPONENT_TYPE);
        // Starts at the DEFAULT level, so a new instance reads back as "0".
        this.value = DEFAULT.getIntValue();
    }

    public ComponentType(FieldCollection key, String value) {
        super(COMPONENT_TYPE, key);
        // The text is parsed to an integer, so "5" gives the same level as MEDIUM.
        this.value = Int32Parser.parse(value);
    }

    public ComponentType(int value) {
        super(COMPONENT_TYPE);
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    @Override
    protected void setValue(String value) {
        this.value = Int32Parser.parse(value);
    }

    @Override
    protected String getValue() {
        // Formats the integer back to text, so a value set from "9" reads back as "9".
        return Converter.stringOf(Integer.valueOf(getIntValue()));
    }
}
