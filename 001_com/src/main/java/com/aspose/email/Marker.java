/*
 * Value type for the entries of the markers stack in StreamEncoder. start holds the depth at which
 * closeInstruction pushed the entry, and isTerminal and isPending hold the stopNow and pendingCall
 * state that encodeLoadOp restores when an element at that depth closes. Copying, equality and
 * hashing cover exactly these three fields.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.Struct;

class Marker extends Struct {
	int start;
	boolean isTerminal;
	boolean isPending;
	private static final boolean $assertionsOff = !StreamEncoder.class.desiredAssertionStatus();

	static {
		TypeCasts.registerFactory(Marker.class, new RtfRunStateFactory());
	}

	public Marker() {
	}

	public void copyTo(Marker dest) {
		dest.start = start;
		dest.isTerminal = isTerminal;
		dest.isPending = isPending;
	}

	public Marker copy() {
		Marker clone = new Marker();
		copyTo(clone);
		return clone;
	}

	@Override
	public Object clone() {
		return copy();
	}

	private boolean sameAs(Marker other) {
		return other.start == start && other.isTerminal == isTerminal && other.isPending == isPending;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 1;
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = 31 * result + (isPending ? 1231 : 1237);
		result = 31 * result + (isTerminal ? 1231 : 1237);
		result = 31 * result + start;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// With assertions enabled a null argument throws here; otherwise it reaches the reference
		// check and yields false.
		if (!$assertionsOff && obj == null)
			throw new AssertionError();
		else {
			if (ObjectUtils.referenceEquals(null, obj))
				return false;
			else if (ObjectUtils.referenceEquals(this, obj))
				return true;
			else if (!(obj instanceof Marker))
				return false;
			else
				return sameAs((Marker) obj);
		}
	}

	@Override
	public Object Clone() {
		return copy();
	}

	@Override
	public void CloneTo(Object arg0) {
		copyTo((Marker) arg0);
	}
}
