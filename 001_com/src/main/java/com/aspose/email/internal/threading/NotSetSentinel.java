package com.aspose.email.internal.threading;

public class NotSetSentinel
{
	// GENERATED-MEMBERS
	public static Object VALUE;

	public static Object INFINITE;

}
