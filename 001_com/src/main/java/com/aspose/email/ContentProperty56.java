/*
 * A header field created with the CONTENT_PROPERTY56 kind that keeps its value as a plain string
 * in url and tracks an enabled flag that the boolean callback overwrites.
 */
package com.aspose.email;

class ContentProperty56 extends HeaderField implements BooleanCallback
{
    public ContentProperty56()
    {
        super(CONTENT_PROPERTY56);
    }

    public ContentProperty56(FieldCollection fields, String id)
    {
        super(CONTENT_PROPERTY56, fields);
        setValue(id);
    }

    private String url;

    @Override
    protected void setValue(String value)
    {
        url = value;
    }

    @Override
    protected String getValue()
    {
        return url;
    }

    private boolean enabled = true;

    @Override
    public void onStateChanged(boolean enable)
    {
        enabled = enable;
    }
}
