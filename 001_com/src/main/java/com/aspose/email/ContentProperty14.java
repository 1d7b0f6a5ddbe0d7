/*
 * A header field of kind CONTENT_PROPERTY14 that stores its value as plain text, unchanged. It
 * also records the flag passed to onStateChanged, which starts as true.
 */
package com.aspose.email;

class ContentProperty14 extends HeaderField implements BooleanCallback
{
    private String text;
    private boolean enabled = true;

    public ContentProperty14()
    {
        super(CONTENT_PROPERTY14);
    }

    public ContentProperty14(FieldCollection root, String value)
    {
        super(CONTENT_PROPERTY14, root);
        setValue(value);
    }

    @Override
    protected void setValue(String value)
    {
        text = value;
    }

    /**
     * Returns exactly the stored string, or null if no value has been set.
     */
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
