package com.aspose.email;

import com.aspose.email.internal.text.TextBuilder;

class ContentProperty17 extends HeaderField
{
    /**
     * Gets a string value.
     * @return A string value.
     */
    public String getSecond()
    {
        return second;
    }

    private String second;

    /**
     * Gets a string value.
     * @return A string value.
     */
    public String getThird()
    {
        return third;
    }

    private String third;

    /**
     * Gets a String value.
     * @return A String value.
     */
    public String getFirst()
    {
        return first;
    }

    private String first;

    /** Initializes a new instance of the ContentProperty17 class. */
    public ContentProperty17()
    {
        super(CONTENT_PROPERTY17);
    }

    /**
     * Initializes a new instance of the ContentProperty17 class.
     * @param fields A field collection.
     * @param value A string value.
     */
    public ContentProperty17(FieldCollection fields, String value)
    {
        super(CONTENT_PROPERTY17, fields);
        setValue(value);
    }

    /**
     * Sets the value.
     * @param value A string value.
     */
    @Override
    protected void setValue(String value)
    {
        Tokenizer t = new Tokenizer(value, KeyedTextDecoder.decode(new byte[]{-118}));
        if (t.hasMoreTokens())
        {
            first = t.nextToken();
        }

        if (t.hasMoreTokens())
        {
            second = t.nextToken();
        }

        if (t.hasMoreTokens())
        {
            third = t.nextToken();
        }
    }

    /**
     * Gets the value.
     * @return A string value.
     */
    @Override
    protected String getValue()
    {
        TextBuilder t = new TextBuilder();
        if (getFirst() != null)
        {
            t.append(getFirst());
        }

        if (getSecond() != null)
        {
            t.append(';');
            t.append(getSecond());
        }

        if (getThird() != null)
        {
            t.append(';');
            t.append(getThird());
        }

        return t.toString();
    }

}
