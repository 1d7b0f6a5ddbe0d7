/*
 * Value type holding a short id, a name and a count; copies duplicate all three fields, and
 * equality compares all three, the name through ObjectHelper.areEqual.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.ObjectHelper;
import com.aspose.email.system.Struct;

class NamedCount extends Struct
{
	short id;
	int count;
	String name;

	public NamedCount() {
	}

	NamedCount(short id, String name, int count) {
		this.id = id;
		this.name = name;
		this.count = count;
	}

	public void copyTo(NamedCount dest) {
		dest.id = this.id;
		dest.name = this.name;
		dest.count = this.count;
	}

	public NamedCount copy() {
		NamedCount vt = new NamedCount();
		copyTo(vt);
		return vt;
	}

	public Object clone() {
		return copy();
	}

	private boolean valueEquals(NamedCount vt) {
		return ((vt.id == this.id) && ObjectHelper.areEqual(vt.name, this.name) && (vt.count == this.count));
	}

	@Override
	public int hashCode() {
		// The hash folds id, name and count in that order with multiplier 31; e.g. id 2, null name
		// and count 5 give ((31 + 2) * 31 + 0) * 31 + 5 = 31718.
		final int prime = 31;
		int result = 1;
		result = prime * result + (this.id);
		result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
		result = prime * result + (this.count);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// With assertions disabled a null argument reaches the null check and the method returns
		// false.
		assert (obj != null);
		if (ObjectHelper.referenceEquals(null, obj))
			return false;

		if (ObjectHelper.referenceEquals(this, obj))
			return true;

		if (!(obj instanceof NamedCount))
			return false;

		return valueEquals((NamedCount) obj);
	}

	@Override
	public Object Clone() {
		return copy();
	}

	@Override
	public void CloneTo(Object dest) {
		copyTo((NamedCount) dest);
	}
}
