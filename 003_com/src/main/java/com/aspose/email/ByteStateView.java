/*
 * A value-type view over a RingBuffer that reads fields of the state at the buffer's current
 * stateIndex, so each getter reflects whatever state the buffer points at when it is called, not
 * when the view was made. Copies share the same buffer reference, and equality and hashing depend
 * only on that buffer.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.ObjectHelper;
import com.aspose.email.system.Struct;

class ByteStateView extends Struct
{
	private RingBuffer source;

	public ByteStateView() {

	}

	ByteStateView(RingBuffer source) {
		this.source = source;
	}

	/**
	 * Every getter indexes source.states at source.stateIndex, so the view must be built with a
	 * buffer; the no-argument constructor leaves source null and these calls then throw
	 * NullPointerException.
	 */
	boolean isEnabled() {
		return source.states[source.stateIndex].isEnabled();
	}

	short getCode() {
		return source.states[source.stateIndex].code;
	}

	boolean isNotLocked() {
		return !source.states[source.stateIndex].primary.isEmpty();
	}

	StateCursorB getStateCursorB() {
		return new StateCursorB(source);
	}

	boolean isNotHidden() {
		return !source.states[source.stateIndex].secondary.isEmpty();
	}

	StateCursorA getStateCursorA() {
		return new StateCursorA(source);
	}

	byte getMode() {
		return source.states[source.stateIndex].mode;
	}

	// true when the current state and, if present, the following one have no flags set
	boolean hasNextPending() {
		// When stateIndex + 1 equals stateCount the current state is the last one, so only its
		// flags are checked; e.g. stateCount 3 and stateIndex 2 skips the lookahead.
		return ((source.states[source.stateIndex].flags == 0x00) && ((source.stateCount != source.stateIndex + 1)
				? (source.states[source.stateIndex + 1].flags == 0x00) : true));
	}

	byte getFlags() {
		return source.states[source.stateIndex].flags;
	}

	/**
	 * Only the reference is copied, so both views keep following the same buffer's index.
	 */
	public void copyTo(ByteStateView dest) {
		dest.source = source;
	}

	public ByteStateView copy() {
		ByteStateView vt = new ByteStateView();
		copyTo(vt);
		return vt;
	}

	public Object clone() {
		return copy();
	}

	private boolean valueEquals(ByteStateView vt) {
		return ((ObjectHelper.areEqual(vt.source, this.source)));
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.source == null) ? 0 : this.source.hashCode());
		return result;
	}

	public boolean equals(Object obj) {
		assert (obj != null);
		if (ObjectHelper.referenceEquals(null, obj))
			return false;

		if (ObjectHelper.referenceEquals(this, obj))
			return true;

		if (!(obj instanceof ByteStateView))
			return false;

		return valueEquals((ByteStateView) obj);
	}

	@Override
	public Object Clone() {
		return copy();
	}

	@Override
	public void CloneTo(Object dest) {
		copyTo((ByteStateView) dest);
	}
}
