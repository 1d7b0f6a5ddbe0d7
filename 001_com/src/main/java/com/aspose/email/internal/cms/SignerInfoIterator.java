/*
 * Steps one shared index through a list of signers. It offers both the enumerator style (moveNext
 * then getCurrent, with reset to restart) and the Iterator style (hasNext and next).
 */
package com.aspose.email.internal.cms;

import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IEnumerator;

import java.util.NoSuchElementException;

/**
 * Walks the SignerInfo items of a SignerInfoCollection.
 */
public class SignerInfoIterator implements IEnumerator<SignerInfo>
{
	private final ArrayList items;
	/**
	 * -1 means before the first item. At the end the index is parked at the list size, so
	 * getCurrent throws until reset.
	 */
	private int index = -1;

	public SignerInfoIterator(ArrayList items)
	{
		this.items = items;
	}

	/** Moves to the next item; false at the end. */
	public boolean moveNext()
	{
		if (index + 1 >= items.size())
		{
			// Parking at the size makes later moveNext calls keep returning false.
			index = items.size();
			return false;
		}
		index++;
		return true;
	}

	public SignerInfo getCurrent()
	{
		if (index < 0 || index >= items.size())
			throw new NoSuchElementException();
		return (SignerInfo) items.get_Item(index);
	}

	@Override
	public boolean hasNext()
	{
		return index + 1 < items.size();
	}

	@Override
	public SignerInfo next()
	{
		if (!moveNext())
			throw new NoSuchElementException();
		return getCurrent();
	}

	@Override
	public void reset()
	{
		index = -1;
	}
}
