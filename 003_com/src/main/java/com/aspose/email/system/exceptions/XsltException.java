/*
 * Exception for XSLT errors whose message is formatted from a template before the superclass
 * constructor runs. The static buildMessage pulls line, column and source URI out of a SourceInfo,
 * and formatMessage fills the template with the message, the URI and the two numbers as
 * culture-formatted strings. Constructors store the same location in fields, and addTemplateFrame
 * builds up text that getMessage appends after the base message.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.globalization.CultureNumberExtensions;
import com.aspose.email.internal.text.IntExtensions;
import com.aspose.email.internal.text.StringExtensions;
import com.aspose.email.internal.xml.LineInfo;
import com.aspose.email.internal.xml.SourceInfo;

/**
 * Exception for XSLT errors
 *
 */
public class XsltException extends com.aspose.email.system.exceptions.SystemException
{
    
    private int lineNumber;
    private int linePosition;
    private String sourceUri;
    private String templateFrames;
    
    static String buildMessage(String resId, SourceInfo sourceSchemaObject) {
        // Only a SourceInfo that is also a LineInfo supplies a position; otherwise line and column
        // are 0, and a null source gives an empty URI.
        LineInfo lineInfo = sourceSchemaObject instanceof LineInfo ? (LineInfo) sourceSchemaObject : null;
        int lineNumber = lineInfo != null ? lineInfo.getLineNumber() : 0;
        int linePosition = lineInfo != null ? lineInfo.getLinePosition() : 0;
        String sourceUri = sourceSchemaObject != null ? sourceSchemaObject.getSourceUri() : StringExtensions.EMPTY;
        if (lineNumber != 0) {
            return formatMessage(ResourceStrings.get(""), resId, lineNumber, linePosition, sourceUri);
        }
        return formatMessage(ResourceStrings.get(""), resId, lineNumber, linePosition, sourceUri);
    }

    static String formatMessage(String resId, String message, int lineNumber, int linePosition, String sourceUri) {
        return StringExtensions.format(CultureNumberExtensions.getCulture(), resId, new Object[]{message, sourceUri, IntExtensions.toString(lineNumber, CultureNumberExtensions.getCulture()), IntExtensions.toString(linePosition, CultureNumberExtensions.getCulture())});
    }

    public XsltException() {
        this(StringExtensions.EMPTY, (Exception)null);
    }

    /* Constructs Exception object with message */
    public XsltException(String message) {
        this(message, (Exception)null);
    }

    /* Constructs Exception object with message and inner exception */
    public XsltException(String message, Exception innerException) {
        // The template comes from ErrorStrings with no location: line and column 0, URI null.
        this(ErrorStrings.get(""), message, innerException, 0, 0, (String)null);
    }

    /* Constructs Exception object with message and source information */
    public XsltException(String resId, String message, Exception innerException, int lineNumber, int linePosition, String sourceUri) {
        super(XsltException.formatMessage(resId, message, lineNumber, linePosition, sourceUri), innerException);
        this.lineNumber = lineNumber;
        this.linePosition = linePosition;
        this.sourceUri = sourceUri;
    }

    public XsltException(String message, Exception innerException, SourceInfo source) {
        super(XsltException.buildMessage(message, source), innerException);
        LineInfo lineInfo = source instanceof LineInfo ? (LineInfo) source : null;
        // Uses the same rules as buildMessage, so the fields match the location in the text.
        this.lineNumber = lineInfo != null ? lineInfo.getLineNumber() : 0;
        this.linePosition = lineInfo != null ? lineInfo.getLinePosition() : 0;
        this.sourceUri = source != null ? source.getSourceUri() : StringExtensions.EMPTY;
    }
    
    /* gets line where an error occured. */
    public int getLineNumber() {
        return this.lineNumber;
    }

    /* gets column in a line where an error occured. */
    public int getLinePosition() {
        return this.linePosition;
    }

    /* gets a formatted string that can be displayed as the exception message. */
    @Override
    public String getMessage() {
        // Stays null until addTemplateFrame is first called; after that, frames follow the base
        // message in the order they were added.
        if (this.templateFrames != null) {
            return StringExtensions.concat(new String[]{super.getMessage(), this.templateFrames});
        }
        return super.getMessage();
    }

    /* gets the name of the source file where an error occured. */
    public String getSourceUri() {
        return this.sourceUri;
    }

    public void addTemplateFrame(String frame) {
        // Each call appends to the end of the frames gathered so far, and no separator is inserted
        // here.
        this.templateFrames = StringExtensions.concat(this.templateFrames, frame);
    }
}
