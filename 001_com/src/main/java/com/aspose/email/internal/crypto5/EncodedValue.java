package com.aspose.email.internal.crypto5;

/**
 * An ASN.1-encoded value and the object identifier of its type.
 */
public class EncodedValue
{
	private final String oid;
	private final byte[] rawData;

	public EncodedValue(String oid, byte[] rawData)
	{
		this.oid = oid;
		this.rawData = rawData;
	}

	public String getOid()
	{
		return oid;
	}

	public byte[] getRawData()
	{
		return rawData;
	}
}
