/*
 * A generic struct of four values that start as null, with helpers to set all four at once, copy
 * them into another instance, compare them and hash them. duplicate, both clone variants and
 * CloneTo all route through copyTo.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;

class QuadValue<T> extends com.aspose.email.system.Struct
{
	T first;
	T second;
	T third;
	T fourth;

	public QuadValue()
	{
	}

	void setAll(T value)
	{
		this.first = value;
		second = value;
		third = value;
		fourth = value;
	}

	/**
	 * The target is raw-typed, so values are copied without any check of their type. References
	 * are shared, not deep-copied.
	 */
	public void copyTo(QuadValue target)
	{
		target.first = first;
		target.second = second;
		target.third = third;
		target.fourth = fourth;

	}

	public QuadValue duplicate()
	{
		QuadValue target = new QuadValue();
		copyTo(target);
		return target;
	}

	public Object clone()
	{
		return duplicate();
	}

	private boolean isEqualTo(QuadValue other)
	{
		return ObjectUtils.areEqual(other.first, first) && ObjectUtils.areEqual(other.second, second) && ObjectUtils.areEqual(other.third, third) && ObjectUtils.areEqual(other.fourth, fourth);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// A null field contributes 0, so a fresh instance holding four nulls hashes to 31^4 =
		// 923521.
		result = prime * result + ((this.fourth == null) ? 0 : this.fourth.hashCode());
		result = prime * result + ((this.first == null) ? 0 : this.first.hashCode());
		result = prime * result + ((this.third == null) ? 0 : this.third.hashCode());
		result = prime * result + ((this.second == null) ? 0 : this.second.hashCode());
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

		if (!(obj instanceof QuadValue))
		{
			return false;
		}

		return isEqualTo((QuadValue)obj);
	}

	@Override
	public Object Clone()
	{
		return duplicate();
	}

	@Override
	public void CloneTo(Object obj)
	{
		copyTo((QuadValue)obj);
	}

}
