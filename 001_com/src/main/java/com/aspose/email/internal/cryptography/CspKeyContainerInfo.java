package com.aspose.email.internal.cryptography;

/** Facts about the container a key is kept in. */
public class CspKeyContainerInfo
{
	/**
	 * Holds the parameters object itself, so a later setKeyContainerName shows through these
	 * getters.
	 */
	private final CspParameters parameters;

	public CspKeyContainerInfo(CspParameters parameters)
	{
		this.parameters = parameters;
	}

	public String getKeyContainerName()
	{
		return parameters.getKeyContainerName();
	}

	public int getProviderType()
	{
		return parameters.getProviderType();
	}
}
