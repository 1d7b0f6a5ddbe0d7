/*
 * A struct of six Number fields, each starting at an Integer zero, that can be set together,
 * copied field by field, compared and hashed. Copy, duplicate, both clone variants and CloneTo all
 * route through copyTo.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;

class NumberQuad<T extends java.lang.Number> extends com.aspose.email.system.Struct
{
	/**
	 * The fields are typed as Number, so the type parameter limits only what setAll accepts.
	 * copyTo and direct assignments can store any Number.
	 */
	java.lang.Number first = 0;
	java.lang.Number second = 0;
	java.lang.Number third = 0;
	java.lang.Number fourth = 0;
	java.lang.Number fifth = 0;
	java.lang.Number sixth = 0;

	public NumberQuad()
	{
	}

	/**
	 * After this call every field holds the same boxed object, so filling with a Byte replaces the
	 * initial Integer zeros with Byte values.
	 */
	void setAll(T value)
	{
		this.sixth = value;
		fifth = value;
		fourth = value;
		second = value;
		third = value;
		first = value;
	}

	/**
	 * Only box references are copied; the target's six fields end up pointing at the same Number
	 * objects as this one.
	 */
	public void copyTo(NumberQuad target)
	{
		target.first = first;
		target.second = second;
		target.third = third;
		target.fourth = fourth;
		target.fifth = fifth;
		target.sixth = sixth;
	}

	public NumberQuad duplicate()
	{
		NumberQuad target = new NumberQuad();
		copyTo(target);
		return target;
	}

	public Object clone()
	{
		return duplicate();
	}

	private boolean isEqualTo(NumberQuad other)
	{
		return ObjectUtils.areEqual(other.first, first) && ObjectUtils.areEqual(other.second, second) && ObjectUtils.areEqual(other.third, third) && ObjectUtils.areEqual(other.fourth, fourth) && ObjectUtils.areEqual(other.fifth, fifth) && ObjectUtils.areEqual(other.sixth, sixth);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// A null field contributes 0. Fields are mixed in an order different from their
		// declaration, which affects only the resulting number.
		result = prime * result + ((this.fourth == null) ? 0 : this.fourth.hashCode());
		result = prime * result + ((this.fifth == null) ? 0 : this.fifth.hashCode());
		result = prime * result + ((this.first == null) ? 0 : this.first.hashCode());
		result = prime * result + ((this.third == null) ? 0 : this.third.hashCode());
		result = prime * result + ((this.second == null) ? 0 : this.second.hashCode());
		result = prime * result + ((this.sixth == null) ? 0 : this.sixth.hashCode());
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

		if (!(obj instanceof NumberQuad))
		{
			return false;
		}

		return isEqualTo((NumberQuad)obj);
	}

	@Override
	public Object Clone()
	{
		return duplicate();
	}

	@Override
	public void CloneTo(Object obj)
	{
		copyTo((NumberQuad)obj);
	}

}
