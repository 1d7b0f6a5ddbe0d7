package com.aspose.email;

class AddressValue extends Header
{

    private com.aspose.email.internal.core.TextValue parsed;
    
    public AddressValue()
    {
        super(DEFAULT_KIND);
    }
    
    public AddressValue(MapiProviderKey key, String value)
    {
        super(DEFAULT_KIND, key);
        setValue(value);
    }
    
    String getDisplayText()
    {
		String text = com.aspose.email.internal.core.StringFormatter.EMPTY;
	    HeaderParameter nameParameter = getParameter(StringDecoder.decode(new byte[]{}));
		if (nameParameter != null)
		    text = nameParameter.getValue();
		String value = com.aspose.email.internal.core.StringFormatter.replace(getValue(),StringDecoder.decode(new byte[]{}),com.aspose.email.internal.core.StringFormatter.EMPTY);
		return (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(value)) ? ((!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(text)) ? com.aspose.email.internal.core.StringFormatter.format(StringDecoder.decode(new byte[]{}),new Object[]{text, value})
					: com.aspose.email.internal.core.StringFormatter.format(StringDecoder.decode(new byte[]{}),new Object[]{value})) : null;

    }
    
    
    
        
    @Override
    protected void setValue(String value) 
    {
        parsed = new com.aspose.email.internal.core.TextValue(parseAddress(value), 0); 
    }
    
    @Override
    protected String getValue()
    {
        return parsed.toString();
    }
    
    
	private String parseAddress(String value)
	{
		if (com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(value))
		    return value;
		final String str = StringDecoder.decode(new byte[]{});
		int num = com.aspose.email.internal.core.StringFormatter.indexOf(value, str,(short) 5);
		if (num >= 0)
		{
		    num += str.length();
		    String text = com.aspose.email.internal.core.StringFormatter.substringFrom(value, num);
			if (com.aspose.email.internal.core.StringFormatter.areEqual(StringDecoder.decode(new byte[]{}),text))
			    return text;
			num = com.aspose.email.internal.core.StringFormatter.indexOf(text, StringDecoder.decode(new byte[]{}),(short) 5);
			if (num >= 0)
			{
				final String str1 = StringDecoder.decode(new byte[]{});
			    int num1 = com.aspose.email.internal.core.StringFormatter.indexOf(text, str1,
																					(short) 5);
			    if (num1 >= 0)
			        return com.aspose.email.internal.core.StringFormatter.concat(new String[] { 
						str, com.aspose.email.internal.core.StringFormatter.substring(text, num + 1, num1 - (num + 1)) });
			}
		}
		return value;
	}

    
    
    

    
}
