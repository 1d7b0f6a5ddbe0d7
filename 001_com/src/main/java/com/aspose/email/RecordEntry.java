package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.types.TypeRegistry;

class RecordEntry extends com.aspose.email.system.Struct
{
	// Registers the instance factory used when arrays of this struct are created.
	static
	{
		TypeRegistry.register(RecordEntry.class, new RecordEntryFactory());
	}

	byte type;
	short length;

	public RecordEntry()
	{
	}

	/**
	 * Copies both fields into an existing target, which must not be null.
	 */
	public void copyTo(RecordEntry target)
	{
		target.type = type;
		target.length = length;

	}

	public RecordEntry duplicate()
	{
		RecordEntry target = new RecordEntry();
		copyTo(target);
		return target;
	}

	public Object clone()
	{
		return duplicate();
	}

	private boolean isEqualTo(RecordEntry other)
	{
		// Equality covers exactly the two fields that hashCode mixes, so equal entries hash alike.
		return other.type == type && other.length == length;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Fields are mixed in a different order than they are compared; only the set of fields
		// must match equals.
		result = prime * result + length;
		result = prime * result + type;
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		// With assertions enabled a null argument fails here instead of returning false.
		assert obj != null;

		if (ObjectUtils.referenceEquals(null, obj))
		{
			return false;
		}

		if (ObjectUtils.referenceEquals(this, obj))
		{
			return true;
		}

		if (!(obj instanceof RecordEntry))
		{
			return false;
		}

		return isEqualTo((RecordEntry)obj);
	}

	@Override
	public Object Clone()
	{
		return duplicate();
	}

	@Override
	public void CloneTo(Object obj)
	{
		copyTo((RecordEntry)obj);
	}

}
