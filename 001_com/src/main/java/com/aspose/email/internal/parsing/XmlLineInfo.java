package com.aspose.email.internal.parsing;

/**
 * Something that knows the line and position in an XML text it came from.
 */
public interface XmlLineInfo
{
	/**
	 * Whether a position is known; check it before reading the two getters.
	 */
	boolean hasLineInfo();

	int getLineNumber();

	int getLinePosition();
}
