/*
 * Header under the integer field that keeps its value as an int. setValue parses the text with
 * Int32Parser, and getValue formats the number back with IntFormatter.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.compat.IntFormatter;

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

    
    /**
     * Sets the number directly, with no parsing.
     */
    public IntegerHeader(int value)
    {
        super(INT_FIELD);
        this.value = value;
    }

    
    @Override
    protected void setValue(String value)
    {
        // No default is applied here, so how bad text is handled is decided by Int32Parser.
        this.value = Int32Parser.parse(value);
    }

    
    @Override
    protected String getValue()
    {
        return IntFormatter.format(getNumber());
    }

}
