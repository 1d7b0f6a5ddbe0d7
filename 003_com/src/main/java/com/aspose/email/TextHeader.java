/*
 * Header under the text-header field that stores its value as given: setValue keeps the string and
 * getValue returns it unchanged. The enabled flag starts true and is changed only through
 * setEnabled.
 */
package com.aspose.email;

class TextHeader extends Header implements BoolSettable
{
    
    private String text;
    private boolean enabled = true;
    
    public TextHeader()
    {
        super(TEXT_HEADER_FIELD);
    }

    
    public TextHeader(FieldCollection type, String content)
    {
        super(TEXT_HEADER_FIELD, type);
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
