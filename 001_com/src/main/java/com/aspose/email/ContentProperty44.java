package com.aspose.email;

class ContentProperty44 extends FieldBase implements StateChangeListener
{
    private String value;

    private boolean enabled = true;

    public ContentProperty44()
    {
        super(FIELD_KIND);
    }

    public ContentProperty44(FieldCollection fields, String value)
    {
        super(FIELD_KIND, fields);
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
