package com.aspose.email.internal.parsing;

/** The node of a style sheet an XSLT error stands at (handed to the exception by its caller): where it came from. */
public interface SourceNode
{
	/**
	 * The base URI of the node, for locating the error.
	 */
	String getBaseUri();
}
