/*
 * Holds a kind, a flag byte and an array of RecordEntry values as a struct that can be copied and
 * compared. copyTo shares the entries array instead of copying it. As a result, instances made
 * through duplicate, clone, Clone or CloneTo see each other's changes to array elements.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.types.TypeRegistry;

class RecordHeader extends com.aspose.email.system.Struct
{
	// Registers the instance factory used when arrays of this struct are created.
	static
	{
		TypeRegistry.register(RecordHeader.class, new RecordHeaderFactory());
	}

	int kind;
	byte flags;
	RecordEntry[] entries;

	public RecordHeader()
	{
	}

	public void copyTo(RecordHeader target)
	{
		target.kind = kind;
		target.flags = flags;

		target.entries = entries;
	}

	public RecordHeader duplicate()
	{
		RecordHeader target = new RecordHeader();
		copyTo(target);
		return target;
	}

	public Object clone()
	{
		return duplicate();
	}

	private boolean isEqualTo(RecordHeader other)
	{
		return other.kind == kind && other.flags == flags && ObjectUtils.areEqual(other.entries, entries);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + kind;
		result = prime * result + flags;
		// Arrays.hashCode hashes each element with RecordEntry.hashCode and gives 0 for a null
		// array. Headers whose entries match in type and length therefore hash alike.
		result = prime * result + java.util.Arrays.hashCode(entries);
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

		if (!(obj instanceof RecordHeader))
		{
			return false;
		}

		return isEqualTo((RecordHeader)obj);
	}

	@Override
	public Object Clone()
	{
		return duplicate();
	}

	@Override
	public void CloneTo(Object obj)
	{
		copyTo((RecordHeader)obj);
	}

}
