/*
 * Four public static mode fields, each null until something outside this class assigns it.
 */
package com.aspose.email.internal.bytes;

public class ByteDisplayMode
{
	// GENERATED-MEMBERS
	public static Object HEX;

	public static Object PREFIXED_HEX;

	public static Object PREFIXED_HEX_ALTERNATE;

	public static Object DECIMAL;

}
