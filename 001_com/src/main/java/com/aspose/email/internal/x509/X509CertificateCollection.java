/*
 * Keeps certificates in a list in the order they were added, and offers lookup by position,
 * membership tests, bulk copying into an array and iteration over the same list.
 */
package com.aspose.email.internal.x509;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An ordered collection of certificates.
 */
public class X509CertificateCollection implements Iterable<X509Certificate>
{
	/**
	 * ArrayList allows duplicates and null, and add never rejects either one.
	 */
	private final List<X509Certificate> items = new ArrayList<X509Certificate>();

	public int size()
	{
		return items.size();
	}

	public boolean contains(X509Certificate certificate)
	{
		// Uses X509Certificate.equals, which compares raw encodings, so a separately loaded copy
		// of the same certificate counts as contained.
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

	/** Copies the certificates into the array, from the index on. */
	public void copyTo(X509Certificate[] array, int index)
	{
		// The array needs room for size() entries from index onward, e.g. 3 certificates copied at
		// index 2 need a length of at least 5; otherwise an ArrayIndexOutOfBoundsException is
		// thrown after the earlier entries have been written.
		for (int i = 0; i < items.size(); i++)
		{
			array[index + i] = items.get(i);
		}
	}

	@Override
	public Iterator<X509Certificate> iterator()
	{
		// This is the list's own iterator: its remove changes the collection, and adding through
		// add while iterating makes the iterator throw ConcurrentModificationException.
		return items.iterator();
	}
}
