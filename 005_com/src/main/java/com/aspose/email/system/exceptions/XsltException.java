/*
 * Carries an XSLT error message together with the line, column and source URI where it arose. The
 * text is built before the superclass constructor runs, either from an explicit format prefix or
 * from an XmlSourceInfo. Template frames added later through addTemplateFrame are appended only
 * when getMessage is read.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.parsing.XmlLineInfo;
import com.aspose.email.internal.parsing.XmlSourceInfo;
import com.aspose.email.internal.util.IntegerParser;
import com.aspose.email.internal.util.StringHelper;

public class XsltException extends SystemException
{
	private int lineNumber;
	private int linePosition;
	private String sourceUri;
	/**
	 * Stays null until addTemplateFrame is first called; getMessage uses null to mean no frames.
	 */
	private String templateFrames;

	// Uses a different message format when a line number is known.
	static String buildMessage (String message, XmlSourceInfo info)
	{
		// A source that is not an XmlLineInfo has no position, so line and column fall back to 0.
		XmlLineInfo xsltCompileException = info instanceof XmlLineInfo
						? (XmlLineInfo)info
						: null;
		final int lineNumber = xsltCompileException != null ? xsltCompileException.getLineNumber () : 0;
		final int linePosition = xsltCompileException != null ? xsltCompileException.getLinePosition () : 0;
		// A null source gives an empty URI rather than null.
		final String uri = info != null ? info.getBaseUri () : StringHelper.EMPTY;
		if (lineNumber != 0) {
			return formatMessage (XmlSchemaInferenceException$MissingMethodException.decrypt(""), message, lineNumber, linePosition, uri);
		}
		return formatMessage (XmlSchemaInferenceException$MissingMethodException.decrypt(""), message, lineNumber, linePosition, uri);
	}

	static String formatMessage (String format, String message, int lineNumber, int linePosition, String uri) {
		return StringHelper.format (
						CultureInfo.getInvariantCulture (),
						format,
						new Object [] {
							message,
							uri,
							IntegerParser.toString (lineNumber, CultureInfo.getInvariantCulture ()),
							IntegerParser.toString (linePosition, CultureInfo.getInvariantCulture ())});
	}

	public XsltException () {
		this (StringHelper.EMPTY, (Exception) null);
	}

	public XsltException (String message) {
		this (message, (Exception) null);
	}

	public XsltException (String message, Exception innerException) {
		// No position is known here, so line and column are 0 and the URI is null.
		this (WaitHandleCannotBeOpenedException$InvalidDataException.decrypt(""), message, innerException, 0, 0, (String)null);
	}

	/**
	 * The prefix serves as the format string for formatMessage.
	 */
	public XsltException (String prefix, String message, Exception innerException, int lineNumber, int linePosition, String sourceUri) {
		super (formatMessage (prefix, message, lineNumber, linePosition, sourceUri), innerException);
		this.lineNumber = lineNumber;
		this.linePosition = linePosition;
		this.sourceUri = sourceUri;
	}

	public XsltException (String message, Exception innerException, XmlSourceInfo info)
	{
		super (buildMessage (message, info), innerException);
		// Recomputes the values buildMessage derived, since the super call must come first and
		// cannot share its locals.
		XmlLineInfo xsltCompileException = info instanceof XmlLineInfo
						? (XmlLineInfo)info
						: null;
		this.lineNumber = xsltCompileException != null ? xsltCompileException.getLineNumber () : 0;
		this.linePosition = xsltCompileException != null ? xsltCompileException.getLinePosition () : 0;
		this.sourceUri = info != null ? info.getBaseUri () : StringHelper.EMPTY;
	}

	public int getLineNumber () {
		return this.lineNumber;
	}

	public int getLinePosition () {
		return this.linePosition;
	}

	@Override
	public String getMessage ()
	{
		// Frames are joined after the base message only when at least one frame was added.
		return this.templateFrames != null
			? StringHelper.join (new String [] {super.getMessage (), this.templateFrames})
			: super.getMessage ();
	}

	public String getSourceUri () {
		return this.sourceUri;
	}

	public void addTemplateFrame (String frame) {
		// Each frame goes after those already added, keeping call order.
		this.templateFrames = StringHelper.concat (this.templateFrames, frame);
	}
}
