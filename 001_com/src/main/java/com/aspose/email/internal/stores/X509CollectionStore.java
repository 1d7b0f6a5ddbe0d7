package com.aspose.email.internal.stores;

/**
 * A certificate store over a given collection of certificates.
 */
public class X509CollectionStore extends X509Store
{
	public X509CollectionStore(Iterable<?> certificates)
	{
		// Every element must be a CertificateHolder, else construction throws ClassCastException.
		super(certificates);
	}
}
