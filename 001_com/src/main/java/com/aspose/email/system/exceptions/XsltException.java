/*
 * Represents an XSLT processing error whose message is formatted at construction from a format
 * text, a message, the source URI, the line and the position. The location comes either from
 * explicit numbers or from a SourceNode, which supplies coordinates only if it also implements
 * XmlLineInfo. Template frames added later through addTemplateFrame are appended to the stored
 * message each time getMessage is called.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.parsing.SourceNode;
import com.aspose.email.internal.parsing.XmlLineInfo;

public class XsltException extends SystemException
{
    private int lineNumber;
    private int linePosition;
    private String templateFrames;
    private String sourceUri;

    static String buildMessageFromNode(String res, SourceNode sourceNode) 
    {
        XmlLineInfo li = ((XmlLineInfo)((sourceNode instanceof XmlLineInfo) ? sourceNode : null));
        int line = (li != null) ? li.getLineNumber() : 0;
        int pos = (li != null) ? li.getLinePosition() : 0;
        String sourceUri = (sourceNode != null) ? sourceNode.getBaseUri() : StringUtil.EMPTY;

        if (line != 0)
        {
            return buildMessageFromParts(CryptographicException$SmtpFailedRecipientsException.decrypt(""), res, line, pos, sourceUri);
        }
        return buildMessageFromParts(CryptographicException$SmtpFailedRecipientsException.decrypt(""), res, line, pos, sourceUri);
    }

    static String buildMessageFromParts(String formatString, String msg, int line, int pos, String sourceUri) 
    {
        // Arguments are passed in the order message, source URI, line, position, so format
        // placeholders 0 to 3 refer to them. The numbers are rendered through Int32Parser with the
        // invariant culture, so the text does not depend on the default locale.
        return StringUtil.format(CultureInfo.getInvariant(), formatString, new Object[] { msg, sourceUri, Int32Parser.format(line, CultureInfo.getInvariant()), Int32Parser.format(pos, CultureInfo.getInvariant()) });
    }

    public XsltException()
    {
        this(StringUtil.EMPTY, (Exception)null);
    }

    public XsltException(String message)
    {
        this(message, (Exception)null);
    }

    public XsltException(String message, Exception innerException)
    {
        this(CryptographicException$SmtpFailedRecipientsException.decrypt(""), message, innerException, 0, 0, (String)null);
    }

    public XsltException(String res, String arg, Exception innerException, int lineNumber, int linePosition, String sourceUri) 
    {
        super(buildMessageFromParts(res, arg, lineNumber, linePosition, sourceUri), innerException);
        this.lineNumber = lineNumber;
        this.linePosition = linePosition;
        this.sourceUri = sourceUri;
    }

    public XsltException(String res, Exception innerException, SourceNode sourceNode) 
    {
        super(buildMessageFromNode(res, sourceNode), innerException);
        // The coordinates and URI are derived again by the same rules as in buildMessageFromNode,
        // so the fields match the formatted message.
        XmlLineInfo li = ((XmlLineInfo)((sourceNode instanceof XmlLineInfo) ? sourceNode : null));
        this.lineNumber = (li != null) ? li.getLineNumber() : 0;
        this.linePosition = (li != null) ? li.getLinePosition() : 0;
        this.sourceUri = (sourceNode != null) ? sourceNode.getBaseUri() : StringUtil.EMPTY;
    }

    public int getLineNumber()
    {
        return this.lineNumber;
    }

    public int getLinePosition()
    {
        return this.linePosition;
    }

    public String getMessage()
    {
        // Frames are appended only after at least one has been added; otherwise the message built
        // at construction is returned unchanged.
        return (this.templateFrames != null) ? StringUtil.concatAll(new String[]{super.getMessage(), this.templateFrames}) : super.getMessage();
    }

    public String getSourceUri()
    {
        return this.sourceUri;
    }

    public void addTemplateFrame(String message)
    {
        this.templateFrames = StringUtil.concat(this.templateFrames, message);
    }
}
