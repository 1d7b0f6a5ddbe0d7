package com.aspose.email.internal.ntlm;

public class NtlmDirection
{
	// GENERATED-MEMBERS
	public static Object CLIENT;

	public static Object SERVER;

	public Object signingMagic;

	public Object sealingMagic;

}
