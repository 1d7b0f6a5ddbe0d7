/*
 * Value-type view over a RingBuffer that reads the entry at the buffer's current entryIndex, so
 * each query reflects the entry selected at call time. It also hands out FlagCursorA and
 * FlagCursorB objects built on the same buffer. Copies share the buffer reference, and equality
 * and hashing rest only on that buffer.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.ObjectHelper;
import com.aspose.email.system.Struct;

class IterationState extends Struct {
	private RingBuffer source;

	public IterationState() {

	}

	IterationState(RingBuffer source) {
		this.source = source;
	}

	/**
	 * The no-argument constructor leaves source null, so these getters need a view built from a
	 * buffer; otherwise the array access throws NullPointerException.
	 */
	boolean isEnabled() {
		return this.source.entries[this.source.entryIndex].isEnabled();
	}

	boolean isVisible() {
		return source.entries[source.entryIndex].isVisible();
	}

	boolean isLocked() {
		return source.entries[source.entryIndex].isLocked();
	}

	int getIndex() {
		return source.entries[source.entryIndex].index;
	}

	boolean isNotBlank() {
		return !source.entries[source.entryIndex].primary.isEmpty();
	}

	FlagCursorA getFlagCursorA() {
		return new FlagCursorA(source);
	}

	boolean isNotEmpty() {
		return !source.entries[source.entryIndex].secondary.isEmpty();
	}

	FlagCursorB getFlagCursorB() {
		return new FlagCursorB(source);
	}

	/**
	 * Only the buffer reference moves, so the copy is a second handle on the same shared state,
	 * not a snapshot.
	 */
	public void copyTo(IterationState dest) {
		dest.source = source;
	}

	public IterationState copy() {
		IterationState vt = new IterationState();
		copyTo(vt);
		return vt;
	}

	public Object clone() {
		return copy();
	}

	private boolean valueEquals(IterationState vt) {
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

		if (!(obj instanceof IterationState))
			return false;

		return valueEquals((IterationState) obj);
	}

	@Override
	public Object Clone() {
		return copy();
	}

	@Override
	public void CloneTo(Object dest) {
		copyTo((IterationState) dest);
	}
}
