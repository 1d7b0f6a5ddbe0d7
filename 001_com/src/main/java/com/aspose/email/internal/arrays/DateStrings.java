/*
 * Returns each string passed to get unchanged; no lookup happens.
 */
package com.aspose.email.internal.arrays;

public class DateStrings
{
	// GENERATED-MEMBERS
	public static String get(String a0)
	{
		return a0;
	}

}
