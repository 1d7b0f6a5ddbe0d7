package com.aspose.email.internal.ntlm;

public class NtlmLevel
{
	// GENERATED-MEMBERS
	public static Object NTLM2;

	public Object levelBytes;

	public static Object NTLM2_SESSION;

	public boolean ordinal()
	{
		throw new UnsupportedOperationException();
	}

}
