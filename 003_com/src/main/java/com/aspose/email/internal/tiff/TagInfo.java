/*
 * A mutable pair of a field type code and a value count, copied field by field and equal when both
 * fields match; TiffTags stores one per tag id.
 */
package com.aspose.email.internal.tiff;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class TagInfo extends Struct
{
	public int count = 0;
	public int type = 0;

	public TagInfo()
	{
	}

	public TagInfo(int type, int count)
	{
		this.type = type;
		this.count = count;
	}

	public void copyTo(TagInfo target)
	{
		target.count = this.count;
		target.type = this.type;
	}

	public TagInfo copy()
	{
		TagInfo target = new TagInfo();
		copyTo(target);
		return target;
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object target)
	{
		// Anything other than a TagInfo throws ClassCastException from the cast.
		copyTo((TagInfo)target);
	}

	private boolean sameValues(TagInfo obj)
	{
		return obj.count == count && obj.type == type;
	}

	@Override
	public boolean equals(Object obj)
	{
		// With assertions enabled, null fails here instead of returning false below.
		assert obj != null;
		if (ObjectUtils.referenceEquals(null, obj))
		{
			return false;
		}

		if (ObjectUtils.referenceEquals(this, obj))
		{
			return true;
		}

		if (!(obj instanceof TagInfo))
		{
			return false;
		}

		return sameValues((TagInfo)obj);
	}

	@Override
	public int hashCode()
	{
		// Example: type 3 with count 1 gives 31 * 1 + 3 = 34; pairs that compare equal hash
		// equally because both fields are used.
		return 31 * count + type;
	}
}
