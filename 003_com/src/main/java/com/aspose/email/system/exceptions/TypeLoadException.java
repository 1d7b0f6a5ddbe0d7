package com.aspose.email.system.exceptions;

import com.aspose.email.internal.text.StringExtensions;

/**
 * Thrown when the common language runtime cannot find an assembly, type, or member to execute program code
 *
 */
public class TypeLoadException extends com.aspose.email.system.exceptions.SystemException
{
 
    
    private String typeName;
    
    public TypeLoadException() {
        super(com.aspose.email.StringDecoder.decodeString(""));
    };
    public TypeLoadException(String message) {
    	super(message);
    }
    
    public TypeLoadException(String message, Exception ex) {
    	super(message, ex);
    }
        /** {@inheritDoc } */
    @Override
    public String getMessage() {
        if (this.typeName != null)
        {
            if (this.detail != null && !com.aspose.email.internal.arrays.StringUtil.equals(this.detail, StringExtensions.EMPTY))
            {
                return StringExtensions.format(com.aspose.email.StringDecoder.decodeString(""), new Object[]{typeName, detail});
            }
            return StringExtensions.format(com.aspose.email.StringDecoder.decodeString(""), new Object[]{this.typeName});
        }
        return super.getMessage();
    }
    
    /** Gets the name of the type that caused the exception.
     * @return 
     * */
    public String getTypeName()
    {
        if (this.typeName == null)
        {
            return StringExtensions.EMPTY;
        }
        return this.typeName;
    }
    
    private String detail;
}
