package com.aspose.email.internal.arrays;

/**
 * Carries only the scheme name, in a protected field for subclasses.
 */
public class UriScheme
{
	/** The scheme name (http, mailto, ...). */
	protected String scheme;
}
