/*
 * A HeaderField of the string field type that stores one string. setValue and getValue only write
 * and read that field, and onStateChanged stores the boolean it receives in visible.
 */
package com.aspose.email;

class StringValueNode extends HeaderField implements BooleanCallback
{
    private String value;
    private boolean visible = true; 

    public StringValueNode()
    {
        super(STRING_FIELD_TYPE);
    }     

    public StringValueNode(FieldCollection sourceContainer, String value)
    {
        super(STRING_FIELD_TYPE, sourceContainer);             
        setValue(value);
    }

    @Override
    protected void setValue(String value)
    {
        this.value = value;
    }

    @Override
    protected String getValue()
    {
        return this.value;
    }

    @Override
    public void onStateChanged(boolean value)
    {
        this.visible = value;
    }
}
