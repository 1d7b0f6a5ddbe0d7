/*
 * Declares a public class with no fields or methods.
 */
package com.aspose.email.internal.encoding;

public class TextEncoding
{
	// GENERATED-MEMBERS

}
