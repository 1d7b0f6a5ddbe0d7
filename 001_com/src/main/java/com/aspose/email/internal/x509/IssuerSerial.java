/*
 * Holds an issuer name and a serial number as two mutable strings, either of which may be null,
 * plus a copy that duplicates both.
 */
package com.aspose.email.internal.x509;

/** A certificate named by its issuer and serial number (hex). */
public class IssuerSerial
{
	private String issuerName;
	private String serialNumber;

	public String getIssuerName()
	{
		return issuerName;
	}

	public void setIssuerName(String value)
	{
		issuerName = value;
	}

	public String getSerialNumber()
	{
		return serialNumber;
	}

	public void setSerialNumber(String value)
	{
		serialNumber = value;
	}

	/**
	 * Copies both references into a new instance; strings are immutable, so later setter calls on
	 * either object leave the other unchanged.
	 */
	public IssuerSerial copy()
	{
		IssuerSerial result = new IssuerSerial();
		result.issuerName = issuerName;
		result.serialNumber = serialNumber;
		return result;
	}
}
