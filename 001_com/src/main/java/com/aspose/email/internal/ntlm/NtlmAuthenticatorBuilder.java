package com.aspose.email.internal.ntlm;

public class NtlmAuthenticatorBuilder
{
	// GENERATED-MEMBERS
	public static Object NtlmVersion;

	public <R> R build()
	{
		throw new UnsupportedOperationException();
	}

}
