/*
 * Value type for the slots of StreamEncoder. allocSlot stores an operand's record index in kind,
 * and a start offset and length within textBuffer in target and length; encodeInstruction and
 * encodeCompare then write those characters as an attribute value. instructionAt reads kind back
 * to reach the operand of a kind 3 reference. The other fields are copied, compared and hashed
 * along with these.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.Struct;

class Slot extends Struct {
	short kind;
	int target;
	int length;
	int flags;
	private static final boolean $assertionsOff = !StreamEncoder.class.desiredAssertionStatus();

	static {
		TypeCasts.registerFactory(Slot.class, new RtfRunEntryFactory());
	}

	// The slot as a lexical unit of a token's text (RecordTable and its cursors): the run it starts at
	// (-1: empty unit) and the buffer offset of that run.
	int segmentIndex = -1;
	int offset;

	void reset() {
		// reset and isEmpty touch only segmentIndex and offset; kind, target, length and flags
		// keep their values.
		segmentIndex = -1;
		offset = 0;
	}

	boolean isEmpty() {
		return segmentIndex == -1;
	}

	/** The read position at the start of the unit. */
	IntList getPosition() {
		// The second component of the returned position is always 0, the start of the run.
		return new IntList(segmentIndex, 0);
	}

	public Slot() {
	}

	public void copyTo(Slot dest) {
		dest.kind = kind;
		dest.target = target;
		dest.length = length;
		dest.flags = flags;
		dest.segmentIndex = segmentIndex;
		dest.offset = offset;
	}

	public Slot copy() {
		Slot clone = new Slot();
		copyTo(clone);
		return clone;
	}

	@Override
	public Object clone() {
		return copy();
	}

	private boolean sameAs(Slot other) {
		return other.kind == kind && other.target == target && other.length == length && other.flags == flags
			&& other.segmentIndex == segmentIndex && other.offset == offset;
	}

	@Override
	public int hashCode() {
		int prime = 31;
		int result = 1;
		result = 31 * result + kind;
		result = 31 * result + length;
		result = 31 * result + target;
		result = 31 * result + flags;
		result = 31 * result + segmentIndex;
		result = 31 * result + offset;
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
			else if (!(obj instanceof Slot))
				return false;
			else
				return sameAs((Slot) obj);
		}
	}

	@Override
	public Object Clone() {
		return copy();
	}

	@Override
	public void CloneTo(Object arg0) {
		copyTo((Slot) arg0);
	}
}
