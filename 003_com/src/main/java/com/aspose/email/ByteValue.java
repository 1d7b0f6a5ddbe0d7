/*
 * Wraps a single byte as a value type: copies duplicate the byte, and two instances are equal
 * exactly when their bytes match, with the hash derived from the byte.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.ObjectHelper;
import com.aspose.email.system.Struct;

class ByteValue extends Struct {
	byte value;

	public ByteValue() {
	}

	ByteValue(byte value) {
		this.value = value;
	}

	public void copyTo(ByteValue dest) {
		dest.value = value;
	}

	public ByteValue copy() {
		ByteValue vt = new ByteValue();
		copyTo(vt);
		return vt;
	}

	public Object clone() {
		return copy();
	}

	private boolean valueEquals(ByteValue vt) {
		return ((vt.value == this.value));
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The byte is sign-extended, so value -1 gives 31 * 1 + (-1) = 30.
		result = prime * result + (this.value);
		return result;
	}

	public boolean equals(Object obj) {
		// With assertions disabled a null argument passes on to the check below and the method
		// returns false.
		assert (obj != null);
		if (ObjectHelper.referenceEquals(null, obj))
			return false;

		if (ObjectHelper.referenceEquals(this, obj))
			return true;

		if (!(obj instanceof ByteValue))
			return false;

		return valueEquals((ByteValue) obj);
	}

	@Override
	public Object Clone() {
		return copy();
	}

	@Override
	public void CloneTo(Object dest) {
		copyTo((ByteValue) dest);
	}
}
