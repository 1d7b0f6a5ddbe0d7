/*
 * Keeps a list of integers limited to a range set at construction. When allowNegative is set, the
 * range applies to the absolute value. add is the checked path and throws
 * ArgumentOutOfRangeException with a message built from the bounds. The copy constructor and set
 * store values without that check. Equality ignores order but counts duplicates, and hashCode is
 * constant to stay consistent with it.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.MathUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class ByNumberCollection extends Collection<Integer>
{
	private int minValue;
	private int maxValue;
	/**
	 * When true, a value is accepted if its absolute value lies within minValue..maxValue.
	 */
	private boolean allowNegative;

	ByNumberCollection(int minValue, int maxValue, boolean allowNegative)
	{
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.allowNegative = allowNegative;
	}

	ByNumberCollection(ByNumberCollection source)
	{
		this(source.minValue, source.maxValue, source.allowNegative);
		// Copies the range settings and the values directly, without the checks in add.
		for (int value : source)
		{
			get_Items().addItem(value);
		}
	}

	public int add(int value)
	{
		// Example with 1..31 and allowNegative: -5 gives 5, passes, and is stored as -5, while 0
		// and -32 are rejected. Without allowNegative, -5 is compared as is and rejected.
		int absValue = allowNegative ? MathUtils.abs(value) : value;
		if (absValue >= minValue && absValue <= maxValue)
		{
			get_Items().addItem(value);
			return get_Items().size() - 1;
		}
		else
		{
			String message;
			if (allowNegative)
			{
				// Passes four bounds (-max, -min, min and max) to describe the negative and
				// positive bands.
				message =
					StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
						new Object[] { Integer.valueOf(-maxValue), Integer.valueOf(-minValue), Integer.valueOf(minValue), Integer.valueOf(maxValue) });
			}
			else
			{
				message =
					StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
						new Object[] { Integer.valueOf(minValue), Integer.valueOf(maxValue) });
			}

			throw new ArgumentOutOfRangeException(message);
		}
	}

	public void add(int[] values)
	{
		// Adds values one at a time, so an out-of-range value throws after the earlier ones are
		// already stored.
		for (int i = 0; i < values.length; i++)
		{
			add(values[i]);
		}
	}

	public boolean contains(int item)
	{
		return this.containsItem(item);
	}

	public void sort()
	{
		// Sorts the underlying list in place through an ArrayList adapter that wraps it.
		ArrayList.adapter(this.getIList()).sort();
	}

	public Integer get(int index)
	{
		return get_Item(index);
	}

	public void set(int index, int value)
	{
		// Unlike add, stores the value without a range check.
		set_Item(index, value);
	}

	public boolean equals(ByNumberCollection source)
	{
		if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(null, source))
		{
			return false;
		}
		if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, source))
		{
			return true;
		}

		if (size() != source.size())
		{
			return false;
		}

		// Removes matched values from the copy, so duplicates must appear equally often on both
		// sides. For example, {1, 1, 2} is not equal to {1, 2, 2}.
		ByNumberCollection srcCopy = new ByNumberCollection(source);
		for (int i = 0; i < size(); i++)
		{
			boolean flag = false;
			for (int j = 0; j < srcCopy.size(); j++)
			{
				if (com.aspose.email.internal.arrays.Int32Parser.equalsItem(get_Item(i).intValue(), srcCopy.get_Item(j)))
				{
					flag = true;
					srcCopy.removeAt(j);
					break;
				}
			}

			if (!flag)
			{
				return false;
			}
		}

		return true;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(null, obj))
		{
			return false;
		}

		if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, obj))
		{
			return true;
		}

		if (com.aspose.email.internal.arrays.ObjectUtils.getType(obj) != TypeCasts.getClassObject(ByNumberCollection.class))
		{
			return false;
		}

		return equals((ByNumberCollection)obj);
	}

	@Override
	/** Serves as a hash function for a particular type. 
	 
	 @return Hash code for the current Object.*/
	public int hashCode()
	{
		return 0;
	}
}
