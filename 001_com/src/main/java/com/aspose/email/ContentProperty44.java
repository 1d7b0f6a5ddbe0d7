/*
 * A header field with a fixed name that keeps its value as a plain string. As a state-change
 * listener it also records the enabled flag it is given, which starts as true.
 */
package com.aspose.email;

class ContentProperty44 extends HeaderField implements StateChangeListener
{
    private String value;

    private boolean enabled = true;

    public ContentProperty44()
    {
        super(CONTENT_PROPERTY44);
    }

    public ContentProperty44(FieldCollection fields, String value)
    {
        super(CONTENT_PROPERTY44, fields);
        setValue(value);
    }

    /// <summary>
    /// Sets the value.
    /// </summary>
    @Override
    public void setValue(String s)
    {
        value = s;
    }

    /// <summary>
    /// Gets the value.
    /// </summary>
    @Override
    public String getValue()
    {
        return value;
    }

    @Override
    public void onStateChanged(boolean enabled)
    {
        this.enabled = enabled;
    }
}
