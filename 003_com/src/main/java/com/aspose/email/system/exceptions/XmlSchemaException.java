/*
 * Exception for XML schema validation errors whose full text is assembled once, before the
 * superclass constructor runs, by the static buildMessage. That text is a resource prefix plus the
 * message, then a position clause when the line number is positive, then the schema object's own
 * location when one is given. Constructors then copy line, column, schema object and source URI
 * into fields for the getters; getMessage adds nothing.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.globalization.CultureNumberExtensions;
import com.aspose.email.internal.text.StringExtensions;
import com.aspose.email.internal.xml.LineInfo;
import com.aspose.email.internal.xml.SchemaObject;

/**
 * Exception for Xml Schema validation
 *
 */
public class XmlSchemaException extends com.aspose.email.system.exceptions.SystemException
{

    
    private int lineNumber;
    private int linePosition;
    private SchemaObject schemaObject;
    private String sourceUri;

    public XmlSchemaException()
    {
        this(ErrorStrings.get(""));
    }

    public XmlSchemaException(String message)
    {
        this(message, (Exception)null);
    }

    public XmlSchemaException(String msg, Exception innerException, int lineNum, int linePos)
    {
        // Schema object and source URI are null, so only the line and column clause can be
        // appended.
        this(msg, lineNum, linePos, null, null, innerException);
    }

    public XmlSchemaException(String msg, int lineNum, int linePos, SchemaObject sourceSchemaObject, String sourceUri, Exception innerException)
    {
        // The message comes from a static helper because instance fields cannot be used before
        // super returns.
        super(
                buildMessage(msg, sourceUri, lineNum, linePos, sourceSchemaObject), innerException);
        this.lineNumber = lineNum;
        this.linePosition = linePos;
        this.schemaObject = sourceSchemaObject;
        this.sourceUri = sourceUri;
    }

    public XmlSchemaException(String msg, Object source, String sourceUri, SchemaObject sourceSchemaObject, Exception innerException)
    {
        super(
                buildMessageForObject(msg, sourceUri, source, sourceSchemaObject), innerException);
        // Position fields are copied only when the source is a LineInfo that reports
        // hasLineInfo(); otherwise they stay 0.
        LineInfo lineInfo = source instanceof LineInfo ? ((LineInfo) source) : null;
        if (lineInfo != null && lineInfo.hasLineInfo())
        {
            this.lineNumber = lineInfo.getLineNumber();
            this.linePosition = lineInfo.getLinePosition();
        }
        this.schemaObject = sourceSchemaObject;
    }

    public XmlSchemaException(String msg, SchemaObject sourceSchemaObject, Exception innerException)
    {
        super(
                buildMessage(msg, null, 0, 0, sourceSchemaObject), innerException);
        this.lineNumber = sourceSchemaObject.getLineNumber();
        this.linePosition = sourceSchemaObject.getLinePosition();
        this.schemaObject = sourceSchemaObject;
        this.sourceUri = sourceSchemaObject.getSourceUri();
    }

    public XmlSchemaException(String message, Exception innerException)
    {
        // No location is added, and the position fields keep their defaults of 0 and null.
        super(
                buildMessage(message, null, 0, 0, null), innerException);
    }
    

    public int getLineNumber()
    {
        return this.lineNumber;
    }

    public int getLinePosition()
    {
        return this.linePosition;
    }

    public SchemaObject getSourceSchemaObject()
    {
        return this.schemaObject;
    }

    public String getSourceUri()
    {
        return this.sourceUri;
    }
    
    private static String buildMessageForObject(String msg, String sourceUri, Object source, SchemaObject sourceSchemaObject)
    {
        LineInfo lineInfo = source instanceof LineInfo ? (LineInfo) source : null;
        if (lineInfo == null)
        {
            return buildMessage(msg, sourceUri, 0, 0, sourceSchemaObject);
        }
        return buildMessage(msg, sourceUri, lineInfo.getLineNumber(), lineInfo.getLinePosition(), sourceSchemaObject);
    }
    
    private static String buildMessage(String msg, String sourceUri, int lineNumber, int linePosition, SchemaObject sourceSchemaObject)
    {
        String res = StringExtensions.concat(new String[]{ResourceStrings.get(""), msg});
        if (lineNumber > 0)
        {
            res = StringExtensions.concat(res, StringExtensions.format(CultureNumberExtensions.getCulture(), ResourceStrings.get(""), 
                    new Object[]{sourceUri != null && !"".equals(sourceUri) ? 
                            StringExtensions.concat(new String[]{ResourceStrings.get(""), sourceUri, ResourceStrings.get("")}) : "", 
                            lineNumber, linePosition}));
        }
        // This clause is added independently of the one above and uses the schema object's own URI
        // and position rather than the parameters.
        if (sourceSchemaObject != null)
        {
            res = StringExtensions.concat(res, StringExtensions.format(CultureNumberExtensions.getCulture(), ResourceStrings.get(""), 
                    new Object[]{sourceSchemaObject.getSourceUri(), sourceSchemaObject.getLineNumber(), sourceSchemaObject.getLinePosition()}));
        }
        return res;
        
    }
    
    
    @Override
    public String getMessage(){
        return super.getMessage();
    }

}
