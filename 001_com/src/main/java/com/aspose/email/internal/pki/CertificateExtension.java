package com.aspose.email.internal.pki;

/** A certificate extension: its object identifier and the DER encoding of its value. */
public class CertificateExtension
{
	/** The extension's value. */
	public static final class Value
	{
		private final byte[] rawData;

		Value(byte[] rawData)
		{
			// Stored as given; only getRawData copies.
			this.rawData = rawData;
		}

		/** The DER encoding of the value. */
		public byte[] getRawData()
		{
			// Returns a fresh copy on each call, so callers can't alter the stored bytes.
			return rawData.clone();
		}
	}

	private final String oid;
	private final Value value;

	public CertificateExtension(String oid, byte[] rawData)
	{
		this.oid = oid;
		this.value = new Value(rawData);
	}

	public String getOid()
	{
		return oid;
	}

	public Value getValue()
	{
		return value;
	}
}
