/*
 * Immutable wrapper for a raw block id that splits it into an address with bit 0 cleared and a
 * flag taken from bit 1. Equality and hashing use only the raw value, and the exact runtime class
 * must match.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.LongExtensions;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.ValueConverter;

class BlockRef
{
	private final boolean flag;

	private final long address;

	private final long rawValue;

	public BlockRef()
	{
		this.rawValue = 0;
		this.address = 0;
		this.flag = false;
	}

	public BlockRef(long rawValue, int mode)
	{
		// Mode 0 keeps all 64 bits: raw 0x1007 gives address 0x1006 and flag true.
		if (mode == 0)
		{
			this.rawValue = rawValue;
			this.address = rawValue & (~0x01);
			this.flag = ValueConverter.toBoolean((rawValue & 0x02) >> 1);
		}
		else
		{
			// Any other mode uses only the low 32 bits, so the address never exceeds 0xFFFFFFFE
			// while rawValue stays as passed.
			long val = ((rawValue)& 0xffffffffL);
			this.rawValue = rawValue;
			this.address = val & (0xfffffffe) & 0xffffffffL;
			this.flag = ValueConverter.toBoolean(((val & 0xffffffffL & 2) >> 1));
		}
	}

	public long getAddress()
	{
		return address;
	}

	public long getRawValue()
	{
		return rawValue;
	}

	public boolean isFlag()
	{
		return flag;
	}

	protected boolean sameRawValue(BlockRef other)
	{
		return rawValue == other.rawValue;
	}

	public boolean equals(Object obj)
	{
		if (ObjectUtils.referenceEquals(null, obj))
		{
			return false;
		}

		if (ObjectUtils.referenceEquals(this, obj))
		{
			return true;
		}

		if (ObjectUtils.getType(obj) != ObjectUtils.getType(this))
		{
			return false;
		}

		return this.sameRawValue((BlockRef)obj);
	}

	public int hashCode()
	{
		return LongExtensions.getHashCode(rawValue);
	}

	/** The raw id value (what HeaderBlock keys its entry by). */
	public long getIndex()
	{
		return rawValue;
	}
}
