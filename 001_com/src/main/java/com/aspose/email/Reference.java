/*
 * Value type for one row of the references table in StreamEncoder, which collectOperands fills and
 * opKindAt, slotIndexAt and instructionAt read. position holds the row's kind code, from 0 to 5.
 * index holds the operand's index in the record, a slot index for kinds 3 and 4, or -1 for the
 * trailing kind 2 row.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.Struct;

class Reference extends Struct {
	int position;
	short index;
	private static final boolean $assertionsOff = !StreamEncoder.class.desiredAssertionStatus();

	static {
		TypeCasts.registerFactory(Reference.class, new RtfRunFactory());
	}

	public Reference() {
	}

	public void copyTo(Reference dest) {
		dest.position = position;
		dest.index = index;
	}

	public Reference copy() {
		Reference clone = new Reference();
		copyTo(clone);
		return clone;
	}

	@Override
	public Object clone() {
		return copy();
	}

	private boolean sameAs(Reference other) {
		return other.position == position && other.index == index;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 1;
		// index is a short, widened to int before it is mixed in.
		result = 31 * result + index;
		result = 31 * result + position;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (!$assertionsOff && obj == null)
			throw new AssertionError();
		else {
			if (ObjectUtils.referenceEquals(null, obj))
				return false;
			else if (ObjectUtils.referenceEquals(this, obj))
				return true;
			else if (!(obj instanceof Reference))
				return false;
			else
				return sameAs((Reference) obj);
		}
	}

	@Override
	public Object Clone() {
		return copy();
	}

	@Override
	public void CloneTo(Object arg0) {
		copyTo((Reference) arg0);
	}
}
