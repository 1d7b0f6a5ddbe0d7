package com.aspose.email.internal.cms;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/** 
 <para>Represents a collection of SignerInfo objects.</para>
*/
public final class SignerInfoCollection implements ICollection
{
	public SignerInfoCollection()
	{
	}

	/** 
	 <para>Gets the number of SignerInfo objects in the collection.</para>
	*/
	@Override
	public int size()
	{
		return items.size();
	}

	@Override
	public boolean isSynchronized()
	{
		return false;
	}

	@Override
	public Object getSyncRoot()
	{
		return items.getSyncRoot();
	}

	/** 
	 <para>Adds a SignerInfo object to the collection.</para>
	 @param signerInfo The SignerInfo object to add to the collection.
	*/
	public void add(SignerInfo signerInfo)
	{
		items.addItem(signerInfo);
	}

	/** 
	 <para>Copies objects from the collection to an array, starting at the specified array
	 index.</para>
	 @param array The destination array to which to copy the collection objects.
	 @param index The index in the destination array where copying will start.
	*/
	@Override
	public void copyTo(Array array, int index)
	{
		if (array == null)
		{
			throw new ArgumentNullException(Strings.decode(""));
		}
		if (index < 0 || index >= array.getLength())
		{
			throw new ArgumentOutOfRangeException(Strings.decode(""));
		}
		items.copyTo(array, index);
	}

	/** 
	 <para>Returns an enumerator for the collection.</para>
	*/
	@Override
	public SignerInfoIterator iterator()
	{
		return new SignerInfoIterator(items);
	}
	private ArrayList items = new ArrayList();
}
