package com.aspose.email.internal.asn1;

/**
 * Whole numbers to and from ASN.1 INTEGER elements.
 */
public final class Asn1Convert
{
	private Asn1Convert()
	{
	}

	public static int toInt(Asn1Element element)
	{
		if (element.getTag() != 0x02)
			throw new com.aspose.email.system.exceptions.FormatException();
		int value = 0;
		for (byte b : element.getValue())
			value = (value << 8) | (b & 0xFF);
		return value;
	}

	public static Asn1Element fromInt(int value)
	{
		return new Asn1Element((byte) 0x02, java.math.BigInteger.valueOf(value).toByteArray());
	}
}
