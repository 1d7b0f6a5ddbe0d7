package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.ValueConverter;

class ContentProperty16 extends HeaderField
{
    /**
     * Gets a number.
     * @return int
     */
    public int getNumber()
    {
        return number;
    }

    private int number;

    /** Initializes a new instance of the ContentProperty16 class. */
    public ContentProperty16()
    {
        super(CONTENT_PROPERTY16);
    }

    /**
     * Initializes a new instance of the ContentProperty16 class.
     * @param fields A field collection.
     * @param value A string value.
     */
    public ContentProperty16(FieldCollection fields, String value)
    {
        super(CONTENT_PROPERTY16, fields);
        setValue(value);
    }

    /** Initializes a new instance of the ContentProperty16 class. */
    public ContentProperty16(int number)
    {
        super(CONTENT_PROPERTY16);
        this.number = number;
    }

    /**
     * Sets the value.
     * @param value A string value.
     */
    @Override
    protected void setValue(String value)
    {
        number = Int32Parser.parse(value);
    }

    /**
     * Gets the value.
     * @return A string value.
     */
    @Override
    protected String getValue()
    {
        return ValueConverter.toText(Integer.valueOf(getNumber()));
    }

}
