/*
 * A header field of kind CONTENT_PROPERTY15 that stores text as given; getValue returns exactly
 * what setValue stored, or null before any set. onStateChanged records a flag that starts as true.
 */
package com.aspose.email;

class ContentProperty15 extends HeaderField implements BooleanCallback
{
    private String text;
    private boolean enabled = true;

    public ContentProperty15()
    {
        super(CONTENT_PROPERTY15);
    }

    /**
     * Builds the field without a collection but with its value already stored.
     */
    public ContentProperty15(String value)
    {
        super(CONTENT_PROPERTY15);
        setValue(value);
    }

    public ContentProperty15(FieldCollection root, String value)
    {
        super(CONTENT_PROPERTY15, root);
        setValue(value);
    }

    @Override
    protected void setValue(String value)
    {
        text = value;
    }

    @Override
    protected String getValue()
    {
        return text;
    }

    @Override
    public void onStateChanged(boolean value)
    {
        enabled = value;
    }
}
