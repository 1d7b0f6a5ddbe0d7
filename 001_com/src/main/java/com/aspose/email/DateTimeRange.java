package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.util.SwitchMap;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.Struct;

class DateTimeRange extends Struct {
	public DateTimeRange() {
	}

	public DateTime start = new DateTime();

	public DateTime end = new DateTime();

	/**
	 * Copies this instance into another DateTimeRange.
	 *
	 * @param value The instance to copy into.
	 */
	public void copyTo(DateTimeRange value) {
		start.CloneTo(value.start);
		end.CloneTo(value.end);
	}

	/**
	 * Creates a new instance of DateTimeRange as a copy of this instance.
	 *
	 * @return DateTimeRange
	 */
	public DateTimeRange copy() {
		DateTimeRange rv = new DateTimeRange();
		copyTo(rv);
		return rv;
	}

	@Override
	public Object clone() {
		return copy();
	}

	// /<summary>
	// /Serves as a hash function for a DateTimeRange object.
	// /</summary>
	// /<returns>A hash code for this instance that is suitable for use in hashing
	// /algorithms and data structures such as a hash table.</returns>
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((end == null) ? 0 : end.hashCode());
		result = prime * result + ((start == null) ? 0 : start.hashCode());
		return result;
	}

	/**
	 * Determines whether the specified DateTimeRange instances are considered
	 * equal.
	 * 
	 * @param right The right.
	 * @return True if the DateTimeRange instances are considered equal;
	 *         otherwise,false.
	 */
	// /<summary>
	// /Determines whether the specified DateTimeRange instances are considered
	// equal.
	// /</summary>
	// /<param name="value">The other DateTimeRange.</param>
	// /<returns>True if the DateTimeRange instances are considered equal;
	// otherwise, false.</returns>
	private boolean matches(DateTimeRange right) {
		return (ObjectUtils.areEqual(right.start, start) && ObjectUtils.areEqual(right.end, end));
	}

	/**
	 * Determines whether this instance and a specified object, which must also be
	 * a DateTimeRange object, have the same value.
	 * 
	 * @param obj The obj to compare.
	 * @return true if o is a DateTimeRange and its value is the same as this
	 *         instance; otherwise, false.
	 */
	// /<summary>
	// /Determines whether this instance and a specified object, which must also be
	// a DateTimeRange object, have the same value.
	// /</summary>
	// /<param name="obj">The object to compare.</param>
	// /<returns>true if o is a DateTimeRange and its value is the same as this
	// instance; otherwise, false.</returns>
	@Override
	public boolean equals(Object obj) {
		if (TimeZoneRules.class.desiredAssertionStatus() && obj == null)
			throw new AssertionError();
		if (ObjectUtils.referenceEquals(null, obj))
			return false;
		if (ObjectUtils.referenceEquals(this, obj))
			return true;
		if (!(obj instanceof DateTimeRange))
			return false;
		return matches(((DateTimeRange) (obj)));
	}

	@Override
	public Object Clone() {
		return copy();
	}

	@Override
	public void CloneTo(Object value) {
		copyTo(((DateTimeRange) (value)));
	}


	private static final SwitchMap lookupTable
        = new SwitchMap(ResourceDecoder.decodeString(new byte[] {
        }), ResourceDecoder.decodeString(new byte[] {
        }));

}
