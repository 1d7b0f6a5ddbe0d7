/*
 * Pairs a short code with a byte level as a small struct that can be copied, compared and hashed
 * on both fields; every copying path goes through copyTo.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.types.TypeRegistry;

class ShortPair extends com.aspose.email.system.Struct
{
	// Registers the instance factory used when arrays of this struct are created.
	static
	{
		TypeRegistry.register(ShortPair.class, new ShortPairFactory());
	}

	short code;
	byte level;

	public ShortPair()
	{
	}

	public void copyTo(ShortPair target)
	{
		target.code = code;
		target.level = level;

	}

	public ShortPair duplicate()
	{
		ShortPair target = new ShortPair();
		copyTo(target);
		return target;
	}

	public Object clone()
	{
		return duplicate();
	}

	private boolean isEqualTo(ShortPair other)
	{
		return other.code == code && other.level == level;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// For code 2 and level 3 the result is (31 * 1 + 2) * 31 + 3 = 1026.
		result = prime * result + code;
		result = prime * result + level;
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		// With assertions enabled, a null argument throws AssertionError; otherwise the next check
		// returns false.
		assert obj != null;

		if (ObjectUtils.referenceEquals(null, obj))
		{
			return false;
		}

		if (ObjectUtils.referenceEquals(this, obj))
		{
			return true;
		}

		if (!(obj instanceof ShortPair))
		{
			return false;
		}

		return isEqualTo((ShortPair)obj);
	}

	@Override
	public Object Clone()
	{
		return duplicate();
	}

	@Override
	public void CloneTo(Object obj)
	{
		copyTo((ShortPair)obj);
	}

}
