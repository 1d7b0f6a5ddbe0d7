package com.aspose.email;

class ContentProperty18 extends HeaderField
{
    /**
     * Gets the values.
     * @return The values.
     */
    public TokenList getValues()
    {
        return values;
    }

    private TokenList values;

    /** Initializes a new instance of the ContentProperty18 class. */
    public ContentProperty18()
    {
        super(CONTENT_PROPERTY18);
        values = new TokenList();
    }

    /**
     * Initializes a new instance of the ContentProperty18 class.
     * @param fields A field collection.
     * @param value A string value.
     */
    public ContentProperty18(FieldCollection fields, String value)
    {
        super(CONTENT_PROPERTY18, fields);
        setValue(value);
    }

    /**
     * Sets the value.
     * @param value A string value.
     */
    @Override
    protected void setValue(String value)
    {
        values = new TokenList(value);
    }

    /**
     * Gets the value.
     * @return A string value.
     */
    @Override
    protected String getValue()
    {
        return getValues().toString();
    }

}
