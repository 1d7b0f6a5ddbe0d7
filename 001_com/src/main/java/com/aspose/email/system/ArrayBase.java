/*
 * Wraps a Java array together with the rank and bounds that ArrayInfo computes. Every lower bound
 * is zero.
 */
package com.aspose.email.system;

import com.aspose.email.internal.bytes.ArrayAccessor;

/**
 * Holds the wrapped Java array of an {@link Array}, its shape and the accessor of its elements.
 */
abstract class ArrayBase extends Array
{
	private final Object instance;
	private final ArrayInfo info;
	private final ArrayAccessor helper;

	ArrayBase(Object instance, int rank, boolean allowNull)
	{
		this.instance = instance;
		this.info = new ArrayInfo(instance, rank, allowNull);
		// For a one-dimensional array, the accessor uses the Java component type. For higher ranks
		// that component is itself an array, so the element type found by ArrayInfo is used
		// instead.
		this.helper = rank == 1
				? ArrayAccessor.forElementType(instance.getClass().getComponentType())
				: ArrayAccessor.forElementType(info.elementType);
	}

	@Override
	protected Object getInternalObject()
	{
		return instance;
	}

	protected ArrayInfo getArrayInfo()
	{
		return info;
	}

	protected ArrayAccessor getArrayHelper()
	{
		return helper;
	}

	@Override
	public int getRank()
	{
		return info.rank;
	}

	@Override
	public int getLength(int dimension)
	{
		// Length is the highest index plus one, so an upper bound of 2 gives a length of 3.
		return info.maxIndices[dimension] + 1;
	}

	@Override
	public int getLowerBound(int dimension)
	{
		if (dimension < 0 || dimension >= info.rank)
			throw new com.aspose.email.system.exceptions.IndexOutOfRangeException();
		return 0;
	}

	@Override
	public int getUpperBound(int dimension)
	{
		return info.maxIndices[dimension];
	}

	@Override
	public int getLength()
	{
		return (int) info.totalCount;
	}
}
