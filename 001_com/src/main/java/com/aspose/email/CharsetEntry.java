/*
 * A small value-style record pairing a code, a name and a flag. Copies are made field by field,
 * and equality and hashing both use all three fields.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class CharsetEntry extends Struct
{
	public CharsetEntry()
	{
	}
	
	public CharsetEntry(int code, String name, boolean flag)
	{
		this.code = code;
		this.name = name;
		this.flag = flag;
	}
	
	public String name;

	public boolean flag;

	public int code;

	/**
	 * Overwrites every field of the target, so the target must be non-null.
	 */
	public final void copyTo(CharsetEntry target)
	{
		target.name = name;
		target.flag = flag;
		target.code = code;
	}

	public final CharsetEntry copy()
	{
		CharsetEntry memberwiseClone = new CharsetEntry();
		this.copyTo(memberwiseClone);
		return memberwiseClone;
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	private boolean matchesEntry(CharsetEntry entry)
	{
		return ObjectUtils.equal(entry.name, name) && entry.flag == flag && entry.code == code;
	}

	@Override
	public int hashCode()
	{
		// Uses the usual 31-multiplier scheme, with 1231 or 1237 for the flag and 0 for a null
		// name. Equal entries hash alike because equals compares the same three fields.
		final int prime = 31;
		int result = 1;
		result = prime * result + code;
		result = prime * result + (flag ? 1231 : 1237);
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		// The assert only fires when assertions are enabled. Otherwise a null argument reaches the
		// check below and returns false.
		assert obj != null;

		if (ObjectUtils.referenceEquals(null, obj))
		{
			return false;
		}

		if (ObjectUtils.referenceEquals(this, obj))
		{
			return true;
		}

		if (!(obj instanceof CharsetEntry))
		{
			return false;
		}

		return matchesEntry((CharsetEntry)obj);
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object target)
	{
		copyTo((CharsetEntry)target);
	}

}
