package com.aspose.email.internal.ntlm;

public class NtlmConstants
{
	// GENERATED-MEMBERS
	public static Object signature;

	public static Object charset;

	public static <R> R flagBytes(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
