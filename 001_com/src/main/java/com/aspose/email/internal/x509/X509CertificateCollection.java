package com.aspose.email.internal.x509;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An ordered collection of certificates.
 */
public class X509CertificateCollection implements Iterable<X509Certificate>
{
	private final List<X509Certificate> items = new ArrayList<X509Certificate>();

	public int size()
	{
		return items.size();
	}

	public boolean contains(X509Certificate certificate)
	{
		return items.contains(certificate);
	}

	public void add(X509Certificate certificate)
	{
		items.add(certificate);
	}

	public X509Certificate get(int index)
	{
		return items.get(index);
	}

	@Override
	public Iterator<X509Certificate> iterator()
	{
		return items.iterator();
	}
}
