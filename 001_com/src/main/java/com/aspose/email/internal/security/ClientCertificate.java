package com.aspose.email.internal.security;

/**
 * An X.509 certificate a client presents to the server (read from its DER encoding).
 */
public class ClientCertificate extends com.aspose.email.internal.x509.X509Certificate
{
	public ClientCertificate(byte[] rawData)
	{
		// Parsing of the DER bytes, and any failure, happen in X509Certificate.
		super(rawData);
	}
}
