/*
 * Represents an XML parsing error that can carry a line number, a line position and a source URI.
 * Constructors that take an XmlLineInfo or explicit coordinates first delegate to the (message,
 * inner) constructor and then record the location. getMessage adds the location to the base
 * message only when a nonzero line number was recorded. Exceptions built without position data
 * therefore report just the original text.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.parsing.XmlLineInfo;

public class XmlException extends SystemException {
    private int lineNumber;
    private int linePosition;
    private String sourceUri;

    private String errorFormat;
    private String[] messageParts;

    public XmlException() {
        super();
        errorFormat = CryptographicException$SmtpFailedRecipientsException.decrypt("");
        messageParts = new String[1];
    }

    public XmlException(String message, Exception inner) {
        super(message, inner);
        this.errorFormat = SmtpException$CryptographicUnexpectedOperationException.decrypt("");
        this.messageParts = new String[]{message};
    }

    public XmlException(String message) {
        super(message);
        errorFormat = ThreadStateException$TargetParameterCountException.getOrdinal("");
        this.messageParts = new String[]{message};
    }

    public XmlException(XmlLineInfo lineInfo, String sysId, String message) {
        this(lineInfo, null, sysId, message);
    }

    public XmlException(XmlLineInfo lineInfo, Exception inner, String sysId, String message) {
        this(message, inner);
        // A null lineInfo leaves lineNumber at 0, which makes getMessage return the plain base
        // message.
        if (lineInfo != null) {
            lineNumber = lineInfo.getLineNumber();
            linePosition = lineInfo.getLinePosition();
        }
        sourceUri = sysId;
    }

    public XmlException(String message, Exception inner, int lineNumber, int linePosition) {
        this(message, inner);
        this.lineNumber = lineNumber;
        this.linePosition = linePosition;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public int getLinePosition() {
        return linePosition;
    }

    public String getSourceUri() {
        return sourceUri;
    }

    public String getMessage() {
        String message = null;
        if (0 != lineNumber) {
            message = StringUtil.format(
                CultureInfo.getInvariant(),
                Strings$InvalidOperationException.decrypt(""),
                new Object[]{super.getMessage(), Integer.valueOf(lineNumber), Integer.valueOf(linePosition), sourceUri}
            );
        } else {
            message = super.getMessage();
        }
        return message;
    }
}
