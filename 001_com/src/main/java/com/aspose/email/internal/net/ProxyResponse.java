package com.aspose.email.internal.net;

/**
 * Declares a public class with no members and no state.
 */
public class ProxyResponse
{
	// GENERATED-MEMBERS

}
