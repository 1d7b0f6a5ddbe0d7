/*
 * Keeps SignerInfo entries in insertion order in an ArrayList, with add for appending, size for
 * the count, copyTo for copying into an array and iterator returning a SignerInfoIterator over the
 * same list. It reports itself as unsynchronized and passes the list's sync root through.
 */
package com.aspose.email.internal.cms2;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public final class SignerInfoList implements ICollection
{
	private ArrayList items = new ArrayList();

	public int size()
	{
		return items.size();
	}

	public boolean isSynchronized()
	{
		return false;
	}

	public Object getSyncRoot()
	{
		return items.getSyncRoot();
	}

	public void add(SignerInfo signerInfo)
	{
		// Appends with no null or duplicate check.
		items.addItem(signerInfo);
	}

	public void copyTo(Array array, int index)
	{
		if (array == null)
			throw new ArgumentNullException(StringLookupB.get(""));

		// The start index must lie inside the array, so an index equal to its length is rejected
		// even when the list is empty.
		if (index < 0 || index >= array.getLength())
			throw new ArgumentOutOfRangeException(StringLookupB.get(""));

		items.copyTo(array, index);
	}

	public SignerInfoIterator iterator()
	{
		final SignerInfoIterator enumerator = new SignerInfoIterator(items);
		return enumerator;
	}


    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringLookupB {
        static String get(String value) {
            return value;
        }
    }
}
