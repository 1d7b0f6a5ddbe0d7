package com.aspose.email.internal.core;

public class CompletionOptions
{
	// GENERATED-MEMBERS
	public static Object DEFAULT;

}
