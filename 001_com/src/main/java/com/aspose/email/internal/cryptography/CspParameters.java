/*
 * Carries where a key is stored. The provider type is fixed when the object is built; the
 * container name and the flags can be changed later.
 */
package com.aspose.email.internal.cryptography;

/** Where a key is kept: provider type, container name and flags. */
public class CspParameters
{
	private final int providerType;
	/**
	 * Stays null until setKeyContainerName is called.
	 */
	private String keyContainerName;
	/**
	 * Stays 0 until setFlags is called.
	 */
	private int flags;

	public CspParameters(int providerType)
	{
		this.providerType = providerType;
	}

	public int getProviderType() { return providerType; }

	public String getKeyContainerName() { return keyContainerName; }

	public void setKeyContainerName(String value) { keyContainerName = value; }

	public int getFlags() { return flags; }

	public void setFlags(int value) { flags = value; }
}
