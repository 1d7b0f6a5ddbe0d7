/*
 * Groups seven position, size and on/off fields into a struct that is copied, compared and hashed
 * field by field. copyTo is the only copying path, and equals checks exactly the fields that
 * hashCode mixes in. Unlike most structs in this package, it has no static factory registration.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;

class StyleSettings extends com.aspose.email.system.Struct
{
	short leftPos;
	byte topPos;
	byte rightPos;
	boolean enabled;
	short widthValue;
	short heightValue;
	short depth;

	public StyleSettings()
	{
	}

	public void copyTo(StyleSettings target)
	{
		target.leftPos = leftPos;
		target.topPos = topPos;
		target.rightPos = rightPos;
		target.enabled = enabled;
		target.widthValue = widthValue;
		target.heightValue = heightValue;
		target.depth = depth;

	}

	public StyleSettings duplicate()
	{
		StyleSettings target = new StyleSettings();
		copyTo(target);
		return target;
	}

	public Object clone()
	{
		return duplicate();
	}

	private boolean isEqualTo(StyleSettings other)
	{
		return other.leftPos == leftPos && other.topPos == topPos && other.rightPos == rightPos && other.enabled == enabled && other.widthValue == widthValue && other.heightValue == heightValue && other.depth == depth;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Fields are mixed in an order different from their declaration; only the resulting number
		// depends on this order.
		result = prime * result + depth;
		result = prime * result + widthValue;
		result = prime * result + leftPos;
		result = prime * result + topPos;
		result = prime * result + rightPos;
		result = prime * result + heightValue;
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + ((enabled) ? 1231 : 1237);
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

		if (!(obj instanceof StyleSettings))
		{
			return false;
		}

		return isEqualTo((StyleSettings)obj);
	}

	@Override
	public Object Clone()
	{
		return duplicate();
	}

	@Override
	public void CloneTo(Object obj)
	{
		copyTo((StyleSettings)obj);
	}

}
