package com.aspose.email.internal.ntlm;

public class NtlmVersion
{
	// GENERATED-MEMBERS
	public static Object V1;

}
