package com.aspose.email.internal.cf;

public class Bytes
{
	// GENERATED-MEMBERS
	public static Object Text;

}
