package com.aspose.email.internal.crypto5;

public class Sha512Constants
{
	// GENERATED-MEMBERS
	public static Object roundConstants;

}
