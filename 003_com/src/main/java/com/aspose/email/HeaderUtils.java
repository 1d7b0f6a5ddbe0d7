package com.aspose.email;

import com.aspose.email.internal.strings.StringHelper;

/**
 
  Helper class for header parsing.
 
*/
class HeaderUtils{
 
    /**
     
     Appended after each header line.
    */
    public static final String TERMINATOR = StringDecoder.decode(new byte[] {});


    /**
     
     Formats a non-null object as text; returns a fixed string for null.
     
    */
    public static String toText(Object obj)
    {
        if(obj != null)
        {
            return StringHelper.format(StringDecoder.decode(new byte[] {} ), new Object[]{ obj });
        }
        return StringDecoder.decode(new byte[] { });
    }

    /**
     
     \Internal only. Removes surrounding double quotes, if any.
     
    */
    public static String unquote(String value)
    {
        if (value != null && value.length() >= 2 &&  value.charAt(0) == '"' &&
            value.charAt(value.length() - 1) == '"')
        {
            return StringHelper.substring(value, 1, value.length() - 2);
        }
        return value;
    }

    /**
     
     \Internal only. Applies a fixed series of text replacements.
     
    */
    public static String replaceSpecialChars(String value)
    {
        String header =
                StringHelper.replace( value,
                		StringDecoder.decode(new byte[] {} ),
                		StringDecoder.decode(new byte[] {} ));
                
        
        String ret =
                StringHelper.replace( header,
                		StringDecoder.decode(new byte[] {} ),
                		StringDecoder.decode(new byte[] {} ));
                
        ret =
                StringHelper.replace( ret,
                		StringDecoder.decode(new byte[] {} ),
                		StringDecoder.decode(new byte[] {} ));
                
        ret =
                StringHelper.replace( ret,
                		StringDecoder.decode(new byte[] {} ),
                		StringDecoder.decode(new byte[] {} ));
        
        ret = StringHelper.replace( ret,
        		StringDecoder.decode(new byte[] {} ),
        		StringDecoder.decode(new byte[] {} ));
        
        return ret;
    }
    
    /**
     
     \Internal only. Applies a fixed series of text replacements.
     
    */
    public static String replaceMarkers(String value)
    {
    	value =
                StringHelper.replace(value,
                		StringDecoder.decode(new byte[] {} ),
                		StringDecoder.decode(new byte[] {} ));
        
    	value = StringHelper.replace(value,
    			StringDecoder.decode(new byte[] {}),
    			StringDecoder.decode(new byte[] {}) );
    	 
        value = StringHelper.replace(value,
        		StringDecoder.decode(new byte[] {} ),
        		StringDecoder.decode(new byte[] {} ));
        
        value = StringHelper.replace(value,
        		StringDecoder.decode(new byte[] {} ),
        		StringDecoder.decode(new byte[] {} ));
        
        value = StringHelper.replace(value,
        		StringDecoder.decode(new byte[] {} ),
        		StringDecoder.decode(new byte[] {} ));
        
        value = StringHelper.replace(value,
        		StringDecoder.decode(new byte[] {} ),
        		StringDecoder.decode(new byte[] {} ));
        
        return value;
    }

    /**
     
     \Internal only. Helper function to convert null values to empty strings.
     
     @param value 
     @return Empty string if the value is null, the objects' string representation otherwise.
    */
    public static String valueOrEmpty(Object value)
    {
        if (value == null)
        {
            return StringDecoder.decode(new byte[0]);
        }
        return value.toString();
    }
}
