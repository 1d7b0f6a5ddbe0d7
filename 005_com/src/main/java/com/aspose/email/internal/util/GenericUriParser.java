package com.aspose.email.internal.util;

/**
 * The parser of a URI scheme that follows the generic URI syntax; UriParser keeps one per registered scheme.
 */
public class GenericUriParser extends UriParser
{
	/**
	 * It has no state of its own; parsing comes from UriParser.
	 */
	public GenericUriParser()
	{
	}
}
