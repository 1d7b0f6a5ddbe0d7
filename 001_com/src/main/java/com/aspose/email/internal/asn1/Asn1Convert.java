package com.aspose.email.internal.asn1;

public class Asn1Convert
{
	// GENERATED-MEMBERS
	public static <R> R toInt(com.aspose.email.internal.asn1.Asn1Element a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R fromInt(int a0)
	{
		throw new UnsupportedOperationException();
	}

}
