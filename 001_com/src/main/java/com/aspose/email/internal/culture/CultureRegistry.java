/*
 * Holds one shared static Object field, ALL, which starts null.
 */
package com.aspose.email.internal.culture;

public class CultureRegistry
{
	// GENERATED-MEMBERS
	public static Object ALL;

}
