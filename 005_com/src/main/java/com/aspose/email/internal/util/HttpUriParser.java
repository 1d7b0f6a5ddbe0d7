package com.aspose.email.internal.util;

/**
 * The parser of the http and https schemes; UriParser registers an instance of it as it is, not as a generic copy.
 */
public class HttpUriParser extends GenericUriParser
{
	/**
	 * It adds nothing to GenericUriParser; it stays a distinct type.
	 */
	public HttpUriParser()
	{
	}
}
