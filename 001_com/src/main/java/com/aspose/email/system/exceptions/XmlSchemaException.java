/*
 * Represents a schema error whose full message is composed once, at construction, and handed to
 * the superclass, so getMessage simply returns that stored text. Every constructor goes through
 * buildDetailedMessage, either directly or via buildMessage. That method starts from a prefix plus
 * the resource text, adds a location part when the line number is positive, and adds the schema
 * object's own URI and coordinates when one is given. The line, position, schema object and source
 * URI fields also keep these values for callers that need them.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.parsing.BaseList;
import com.aspose.email.internal.parsing.XmlLineInfo;

public class XmlSchemaException extends SystemException
{
    private int lineNumber;
    private int linePosition;
    private BaseList sourceSchemaObject;
    private String sourceUri;

    public XmlSchemaException()
    {
        this(Strings$InvalidOperationException.decrypt(""));
    }

    public XmlSchemaException(String message)
    {
        this(message, (Exception) null);
    }

    public XmlSchemaException(String message, Exception inner, int lineNumber, int linePosition)
    {
        this(message, lineNumber, linePosition, null, null, inner);
    }

    public XmlSchemaException(String message, int lineNumber, int linePosition, BaseList sourceSchemaObject, String sourceUri, Exception inner)
    {
        super(buildDetailedMessage(message, sourceUri, lineNumber, linePosition, sourceSchemaObject), inner);
        this.lineNumber = lineNumber;
        this.linePosition = linePosition;
        this.sourceSchemaObject = sourceSchemaObject;
        this.sourceUri = sourceUri;
    }

    public XmlSchemaException(String res, Object arg, String sourceUri, BaseList sourceSchemaObject, Exception inner)
    {
        super(buildMessage(res, sourceUri, arg, sourceSchemaObject), inner);
		// Only an XmlLineInfo argument that reports hasLineInfo supplies coordinates; otherwise
		// lineNumber and linePosition stay 0.
		XmlLineInfo li = ((XmlLineInfo)((arg instanceof XmlLineInfo) ? arg : null));
        if (li != null && li.hasLineInfo())
        {
            lineNumber = li.getLineNumber();
            linePosition = li.getLinePosition();
        }
        this.sourceSchemaObject = sourceSchemaObject;
    }

    public XmlSchemaException(String res, BaseList sourceSchemaObject, Exception inner)
    {
        super(buildDetailedMessage(res, null, 0, 0, sourceSchemaObject), inner);
        this.lineNumber = sourceSchemaObject.getLineNumber();
        this.linePosition = sourceSchemaObject.getLinePosition();
        this.sourceSchemaObject = sourceSchemaObject;
        this.sourceUri = sourceSchemaObject.getSourceUri();
    }

    public XmlSchemaException(String message, Exception inner)
    {
        super(buildDetailedMessage(message, null, 0, 0, null), inner);
    }

    public int getLineNumber()
    {
        return lineNumber;
    }

    public int getLinePosition()
    {
        return linePosition;
    }

    public BaseList getSourceSchemaObject()
    {
        return sourceSchemaObject;
    }

    public String getSourceUri()
    {
        return sourceUri;
    }

    private static String buildMessage(String res, String sourceUri, Object arg, BaseList sourceSchemaObject)
    {
		XmlLineInfo li = ((XmlLineInfo)((arg instanceof XmlLineInfo) ? arg : null));
        int line = 0;
        int column = 0;
        // Any arg that is not an XmlLineInfo, including null, leaves line and column at 0, which
        // suppresses the location part of the message.
        if (li == null)
        {
            return buildDetailedMessage(res, sourceUri, line, column, sourceSchemaObject);
        }
        line = li.getLineNumber();
        column = li.getLinePosition();
        return buildDetailedMessage(res, sourceUri, line, column, sourceSchemaObject);
    }

    private static String buildDetailedMessage(String res, String sourceUri, int lineNumber, int linePosition, BaseList sourceSchemaObject)
    {
        String message = StringUtil.concatAll(new String[]{SmtpException$CryptographicUnexpectedOperationException.decrypt(""), res});
        if (lineNumber > 0)
        {
            String par = "";
            // The source URI is wrapped in surrounding text only when it is neither null nor
            // empty; otherwise the location part is formatted with an empty string in its place.
            if (sourceUri != null && !"" .equals(sourceUri))
                par = StringUtil.concatAll(new String[]{SmtpException$CryptographicUnexpectedOperationException.decrypt(""), sourceUri, SmtpException$CryptographicUnexpectedOperationException.decrypt("")});
            message = StringUtil.concat(message, StringUtil.format(CultureInfo.getInvariant(), SmtpException$CryptographicUnexpectedOperationException.decrypt(""), new Object[]{par, Integer.valueOf(lineNumber), Integer.valueOf(linePosition)}));
        }
        if (sourceSchemaObject != null)
        {
            message = StringUtil.concat(message, StringUtil.format(CultureInfo.getInvariant(), SmtpException$CryptographicUnexpectedOperationException.decrypt(""), new Object[]{sourceSchemaObject.getSourceUri(), Integer.valueOf(sourceSchemaObject.getLineNumber()), Integer.valueOf(sourceSchemaObject.getLinePosition())}));
        }
        return message;
    }

    public String getMessage(){
        return super.getMessage();
    }
}
