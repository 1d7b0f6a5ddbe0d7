/*
 * Converts between Java ints and ASN.1 INTEGER elements (tag 0x02) using BigInteger's big-endian
 * two's-complement bytes.
 */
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
		// intValue keeps only the low 32 bits of a longer value.
		return new java.math.BigInteger(element.getValue()).intValue();
	}

	public static Asn1Element fromInt(int value)
	{
		return new Asn1Element((byte) 0x02, java.math.BigInteger.valueOf(value).toByteArray());
	}
}
