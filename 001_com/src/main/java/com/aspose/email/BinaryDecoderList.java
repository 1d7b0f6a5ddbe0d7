package com.aspose.email;

import com.aspose.email.internal.collections.CollectionBase;
import java.util.Comparator;

/**
 * A list of binary decoders.
 *
 */
class BinaryDecoderList extends CollectionBase
{
	/**
	 * Initializes a new instance of the BinaryDecoderList class.
	 */
	public BinaryDecoderList()
	{
		super();
	}

	public int add(BinaryDecoderBase item)
	{
		return super.getInnerList().addItem(item);
	}

	/**
	 * Gets the decoder at the specified index.
	 * @param index An index.
	 * @return A return value.
	 */
	public BinaryDecoderBase at(int index)
	{
		return ((BinaryDecoderBase) super.getInnerList().get_Item(index));
	}

	/**
	 * Sorts the decoders.
	 * @param comparer A comparer.
	 */
	public void sort(Comparator comparer)
	{
		super.getInnerList().sort(comparer);
	}

	/**
	 * Gets the item at the specified index.
	 * @param index An index.
	 * @return A return value.
	 */
	@Override
	public Object get_Item(int index)
	{
		return at(index);
	}
}
