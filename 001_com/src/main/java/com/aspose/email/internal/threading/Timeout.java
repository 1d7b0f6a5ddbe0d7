package com.aspose.email.internal.threading;

public class Timeout
{
	// GENERATED-MEMBERS
	public static Object DEFAULT;

	public static Object INFINITE;

}
