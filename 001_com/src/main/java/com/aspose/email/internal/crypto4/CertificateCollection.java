/*
 * Holds certificates in an ArrayList: add appends in order and accepts duplicates, size counts
 * every entry, and iteration follows insertion order.
 */
package com.aspose.email.internal.crypto4;

import com.aspose.email.internal.cipher.Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A list of certificates (to decrypt with, ...). */
public class CertificateCollection implements Iterable<Certificate>
{
	private final List<Certificate> certificates = new ArrayList<Certificate>();

	public void add(Certificate certificate)
	{
		certificates.add(certificate);
	}

	public int size()
	{
		return certificates.size();
	}

	@Override
	public Iterator<Certificate> iterator()
	{
		return certificates.iterator();
	}
}
