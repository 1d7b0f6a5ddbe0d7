/*
 * Wraps a single byte as a value type with copy semantics. copy and both clone methods return a
 * new instance holding the same byte, and CloneTo writes the byte into an existing one. Equality
 * and hash depend only on that byte.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class ByteValue extends Struct
{
	byte value;
	
	public ByteValue() { }
	ByteValue(byte value) { this.value = value; }
	
	public void copyTo(ByteValue dest)
	{
		dest.value = this.value;
	}
	
	public ByteValue copy()
	{
		ByteValue dst = new ByteValue();
		this.copyTo(dst);
		return dst;
	}
	
	public Object clone() { return this.copy(); }
	
	private boolean equalsValue(ByteValue obj)
	{
		return (obj.value == this.value);
	}
	
	public int hashCode()
	{
		// The hash is 31 + value, so a byte of -1 gives 30 and a byte of 1 gives 32.
		int i = 1;
		i = 31 * i + value;
		return i;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		assert obj != null;
		if (ObjectUtils.referenceEquals(null, obj))
			return false;
		if (ObjectUtils.referenceEquals(this, obj))
			return true;
		if(!(obj instanceof ByteValue))
			return false;
		return this.equalsValue((ByteValue)obj);
	}
	
	@Override
	public Object Clone() { return this.copy(); }
	
	@Override
	public void CloneTo(Object obj) { this.copyTo((ByteValue)obj); }
}
