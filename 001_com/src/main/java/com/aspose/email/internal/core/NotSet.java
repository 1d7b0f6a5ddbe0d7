/*
 * Holds one shared, mutable static VALUE field, null until assigned elsewhere.
 */
package com.aspose.email.internal.core;

public class NotSet
{
	// GENERATED-MEMBERS
	public static Object VALUE;

}
