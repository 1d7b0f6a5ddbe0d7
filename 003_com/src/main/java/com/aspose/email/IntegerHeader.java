package com.aspose.email;

import com.aspose.email.internal.text.IntConverter;
import com.aspose.email.internal.text.IntFormatter;

class IntegerHeader extends Header
{
    
    private int value;
    public int getNumber()
    {
        return value;
    }


    
    public IntegerHeader()
    {
        super(INT_FIELD);
    }

    
    public IntegerHeader(FieldCollection type, String content)
    {
        super(INT_FIELD, type);
        setValue(content);
    }

    
    public IntegerHeader(int value)
    {
        super(INT_FIELD);
        this.value = value;
    }

    
    @Override
    protected void setValue(String value)
    {
        this.value = IntConverter.parse(value);
    }

    
    @Override
    protected String getValue()
    {
        return IntFormatter.format(getNumber());
    }

}
