package com.aspose.email.internal.identity;

/**
 * A certificate named by its issuer's distinguished name and its serial number (hex text).
 */
public class X509IssuerSerial
{
	private final String issuerName;
	private final String serialNumber;

	/**
	 * Both values are stored as given; neither is checked for null.
	 */
	public X509IssuerSerial(String issuerName, String serialNumber)
	{
		this.issuerName = issuerName;
		this.serialNumber = serialNumber;
	}

	public String getIssuerName()
	{
		return issuerName;
	}

	public String getSerialNumber()
	{
		return serialNumber;
	}
}
