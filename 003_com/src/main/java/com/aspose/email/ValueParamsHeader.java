/*
 * Header that splits its text into a main value and up to two parameters, then joins them back
 * with ';'. setValue takes the first three tokens in order, and getValue writes only the parts
 * that are not null.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.TextBuilder;

class ValueParamsHeader extends Header
{
    
    private String value;
    private String firstParameter;
    private String secondParameter;

    public String getFirstParameter()
    {
        return this.firstParameter;
    }

    public String getSecondParameter()
    {
        return this.secondParameter;
    }

    public String getMainValue()
    {
        return this.value;
    }

    
    public ValueParamsHeader()
    {
        super(VALUE_PARAMS_FIELD);
    }

    
    public ValueParamsHeader(FieldCollection type, String content)
    {
        super(VALUE_PARAMS_FIELD, type);
        setValue(content);
    }

    @Override
    protected void setValue(String value)
    {
        // Tokens after the third are dropped. setValue does not clear the fields, so any field
        // this text does not reach keeps its earlier value.
        StringTokenizer tok = new StringTokenizer(value, StringDecoder.decodeString(new byte[]{-21}));
        if (tok.hasMoreTokens())
        {
            this.value = tok.nextToken();
        }
        if (tok.hasMoreTokens())
        {
            this.firstParameter = tok.nextToken();
        }
        if (tok.hasMoreTokens())
        {
            this.secondParameter = tok.nextToken();
        }
    }

    @Override
    protected String getValue()
    {
        // Value "a" with first parameter "b" and no second gives "a;b". If the main value is null
        // but a parameter is set, the text starts with ';'. With all three null, the result is an
        // empty string.
        TextBuilder sb = new TextBuilder();
        if (getMainValue() != null)
        {
            sb.append(getMainValue());
        }
        if (getFirstParameter() != null)
        {
            sb.append(';');
            sb.append(getFirstParameter());
        }
        if (getSecondParameter() != null)
        {
            sb.append(';');
            sb.append(getSecondParameter());
        }
        
        return sb.toString();
    }
}
