package com.aspose.email.internal.cms;

/**
 * How a signer's or recipient's certificate is named: type 1 = issuer and serial number (an X509IssuerSerial),
 * type 2 = subject key identifier (hex text).
 */
public class CertificateId
{
	private final int type;
	private final Object value;

	/**
	 * Type and value are stored as given and never checked against each other, so callers read
	 * getType before casting getValue.
	 */
	public CertificateId(int type, Object value)
	{
		this.type = type;
		this.value = value;
	}

	public Object getValue()
	{
		return value;
	}

	public int getType()
	{
		return type;
	}
}
