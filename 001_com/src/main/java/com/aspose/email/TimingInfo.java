/*
 * Stores a code, a size, three dimensions and a start and end position as a struct that is
 * compared and hashed on all seven fields. Copies are made field by field through copyTo, which
 * every clone path uses. A static block registers the class's factory with TypeRegistry when the
 * class loads.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.types.TypeRegistry;

class TimingInfo extends com.aspose.email.system.Struct
{
	// Registers the instance factory used when arrays of this struct are created.
	static
	{
		TypeRegistry.register(TimingInfo.class, new TimingInfoFactory());
	}

	short code;
	int size;
	short width;
	short height;
	short depth;
	int start;
	int end;

	public TimingInfo()
	{
	}

	public void copyTo(TimingInfo target)
	{
		target.code = code;
		target.size = size;
		target.width = width;
		target.height = height;
		target.depth = depth;
		target.start = start;
		target.end = end;

	}

	public TimingInfo duplicate()
	{
		TimingInfo target = new TimingInfo();
		copyTo(target);
		return target;
	}

	public Object clone()
	{
		return duplicate();
	}

	private boolean isEqualTo(TimingInfo other)
	{
		// Compares all seven fields, so two timings with the same bounds but a different size are
		// not equal.
		return other.code == code && other.size == size && other.width == width && other.height == height && other.depth == depth && other.start == start && other.end == end;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + code;
		result = prime * result + size;
		// end is mixed in before start, so swapping the two values usually changes the hash; start
		// 1 with end 2 differs from start 2 with end 1.
		result = prime * result + end;
		result = prime * result + start;
		result = prime * result + width;
		result = prime * result + height;
		result = prime * result + depth;
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		assert obj != null;

		if (ObjectUtils.referenceEquals(null, obj))
		{
			return false;
		}

		if (ObjectUtils.referenceEquals(this, obj))
		{
			return true;
		}

		if (!(obj instanceof TimingInfo))
		{
			return false;
		}

		return isEqualTo((TimingInfo)obj);
	}

	@Override
	public Object Clone()
	{
		return duplicate();
	}

	@Override
	public void CloneTo(Object obj)
	{
		copyTo((TimingInfo)obj);
	}

}
