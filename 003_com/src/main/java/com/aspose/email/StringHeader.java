/*
 * Header under the string-header field that keeps its value as plain text with no parsing:
 * setValue stores the string and getValue returns it unchanged. The enabled flag starts true and
 * is changed through the BoolSettable setter.
 */
package com.aspose.email;

class StringHeader extends Header implements BoolSettable
{
    
    private String text;
    private boolean enabled = true;
    
    public StringHeader()
    {
        super(STRING_HEADER_FIELD);
    }

    
    public StringHeader(String content)
    {
        super(STRING_HEADER_FIELD);
        setValue(content);
    }

    
    public StringHeader(FieldCollection type, String content)
    {
        super(STRING_HEADER_FIELD, type);
        setValue(content);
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
    public void setEnabled(boolean value)
    {
        this.enabled = value;
    }

}
