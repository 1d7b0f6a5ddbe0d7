/*
 * Exception for XML errors that can carry a line, column and source URI. Constructors that take
 * LineInfo or explicit positions chain to the message-plus-inner-exception form and then fill
 * these fields. getMessage adds the location to the text only when the line number is not zero.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.globalization.CultureNumberExtensions;
import com.aspose.email.internal.text.StringExtensions;
import com.aspose.email.internal.xml.LineInfo;

/**
 * Exception for Xml-related errors
 *
 */
public class XmlException extends com.aspose.email.system.exceptions.SystemException
{
    
    
    private int lineNumber;
    private int linePosition;
    private String sourceUri;
    private String defaultMessage; 
    private String[] messageArgs;
    
    public XmlException() {
    	super();
    	defaultMessage = ErrorStrings.get(""); 
    	messageArgs = new String[1];
    }
  
    public XmlException(String message, Exception innerException)
    {
        super(message, innerException);
        defaultMessage = ExceptionStrings.get("");
        messageArgs = new String[1];
        messageArgs[0] = message;
    }
    
    public XmlException(String message)
    {
        super(message);
        defaultMessage = ExceptionMessages.get("");
        messageArgs = new String[1];
        messageArgs[0] = message;
    }
    
    public XmlException(LineInfo lineInfo, String sourceUri, String message)
    {
        this(lineInfo, (Exception)null, sourceUri, message);
    }
    
    public XmlException(LineInfo lineInfo, Exception innerException, String sourceUri, String message)
    {
        this(message, innerException);
        // With no LineInfo the position stays 0, so getMessage returns the plain message.
        if (lineInfo != null)
        {
            this.lineNumber = lineInfo.getLineNumber();
            this.linePosition = lineInfo.getLinePosition();
        }
        this.sourceUri = sourceUri;
    }
    
    public XmlException(String msg, Exception innerException, int lineNum, int linePos)
    {
        this(msg, innerException);
        this.lineNumber = lineNum;
        // No check is made here; a lineNum of 0 still keeps the location out of getMessage.
        this.linePosition = linePos;
    }

    public int getLineNumber()
    {
        return lineNumber;
    }

    public int getLinePosition()
    {
        return linePosition;
    }

    public String getSourceUri()
    {
        return sourceUri;
    }
    
    /** {@inheritDoc } */
    @Override
    public String getMessage()
    {
        if (this.lineNumber == 0)
        {
            return super.getMessage();
        }
        return StringExtensions.format(CultureNumberExtensions.getCulture(), ExceptionStrings.get(""), new Object[]{super.getMessage(), lineNumber, linePosition, sourceUri});
    }


}
