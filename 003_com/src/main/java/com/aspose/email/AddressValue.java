/*
 * Wraps a header value whose text is reduced by parseAddress and stored as a TextValue, and builds
 * a display string from a name parameter plus that stored value. The parsed field is assigned only
 * in setValue, so getValue and getDisplayText need setValue to have run; the two-argument
 * constructor does this, the no-argument one does not.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
class AddressValue extends Header
{

    private com.aspose.email.TextValue parsed;
    
    public AddressValue()
    {
        super(DEFAULT_KIND);
    }
    
    public AddressValue(FieldCollection key, String value)
    {
        super(DEFAULT_KIND, key);
        setValue(value);
    }
    
    /**
     * Removes every occurrence of a decoded string from the stored value; if the result is null or
     * empty this returns null. Otherwise the value is formatted together with the name parameter's
     * value when that is non-empty, or alone with a second format string.
     */
    String getDisplayText()
    {
		String text = StringUtil.EMPTY;
	    HeaderParameter nameParameter = getParameter(StringDecoder.decodeString(new byte[]{}));
		if (nameParameter != null)
		    text = nameParameter.getValue();
		String value = StringUtil.replaceAll(getValue(),StringDecoder.decodeString(new byte[]{}),StringUtil.EMPTY);
		return (!StringUtil.isNullOrEmpty(value)) ? ((!StringUtil.isNullOrEmpty(text)) ? StringUtil.format(StringDecoder.decodeString(new byte[]{}),new Object[]{text, value})
					: StringUtil.format(StringDecoder.decodeString(new byte[]{}),new Object[]{value})) : null;

    }
    
    
    
        
    @Override
    protected void setValue(String value) 
    {
        parsed = new com.aspose.email.TextValue(parseAddress(value), 0); 
    }
    
    @Override
    protected String getValue()
    {
        return parsed.toString();
    }
    
    
	/**
	 * Looks for a decoded marker using comparison mode 5. If it is found, the text after it is
	 * returned when it equals a decoded string. Otherwise, when two further decoded delimiters are
	 * both found, the result is the marker followed by the characters after the first delimiter up
	 * to the second. Every other case returns the input unchanged, including null or empty input.
	 */
	private String parseAddress(String value)
	{
		if (StringUtil.isNullOrEmpty(value))
		    return value;
		final String str = StringDecoder.decodeString(new byte[]{});
		int num = StringUtil.indexOf(value, str,(short) 5);
		if (num >= 0)
		{
		    num += str.length();
		    String text = StringUtil.substring(value, num);
			if (StringUtil.equals(StringDecoder.decodeString(new byte[]{}),text))
			    return text;
			num = StringUtil.indexOf(text, StringDecoder.decodeString(new byte[]{}),(short) 5);
			if (num >= 0)
			{
				final String str1 = StringDecoder.decodeString(new byte[]{});
			    int num1 = StringUtil.indexOf(text, str1,
																					(short) 5);
			    if (num1 >= 0)
			        return StringUtil.concatAll(new String[] { 
						str, StringUtil.substringLength(text, num + 1, num1 - (num + 1)) });
			}
		}
		return value;
	}

    
    
    

    
}
