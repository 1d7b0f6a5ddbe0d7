package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.util.SwitchMap;
import com.aspose.email.system.Struct;
import com.aspose.email.system.TimeSpan;

class RuleMatch extends Struct {
	public ScheduleRule rule;

	public TimeSpan offset = new TimeSpan();

	public String abbreviation;

	public RuleMatch() {
	}

	/**
	 * Copies this instance into another RuleMatch.
	 *
	 * @param value The instance to copy into.
	 */
	public void copyTo(RuleMatch value) {
		value.rule = this.rule;
		this.offset.CloneTo(value.offset);
		value.abbreviation = this.abbreviation;
	}

	/**
	 * Creates a new instance of RuleMatch as a copy of this instance.
	 *
	 * @return RuleMatch
	 */
	public RuleMatch copy() {
		RuleMatch rv = new RuleMatch();
		copyTo(rv);
		return rv;
	}

	@Override
	public Object clone() {
		return copy();
	}

	// /<summary>
	// /Serves as a hash function for a RuleMatch object.
	// /</summary>
	// /<returns>A hash code for this instance that is suitable for use in hashing
	// /algorithms and data structures such as a hash table.</returns>
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((abbreviation == null) ? 0 : abbreviation.hashCode());
		result = prime * result + ((offset == null) ? 0 : offset.hashCode());
		result = prime * result + ((rule == null) ? 0 : rule.hashCode());
		return result;
	}

	/**
	 * Determines whether the specified RuleMatch instances are considered
	 * equal.
	 * 
	 * @param right The right.
	 * @return True if the RuleMatch instances are considered equal;
	 *         otherwise,false.
	 */
	// /<summary>
	// /Determines whether the specified RuleMatch instances are considered
	// equal.
	// /</summary>
	// /<param name="value">The other RuleMatch.</param>
	// /<returns>True if the RuleMatch instances are considered equal;
	// otherwise, false.</returns>
	private boolean matches(RuleMatch right) {
		return (ObjectUtils.areEqual(right.rule, rule) && ObjectUtils.areEqual(right.offset, offset)
				&& ObjectUtils.areEqual(right.abbreviation, abbreviation));
	}

	/**
	 * Determines whether this instance and a specified object, which must also be
	 * a RuleMatch object, have the same value.
	 * 
	 * @param obj The obj to compare.
	 * @return true if o is a RuleMatch and its value is the same as this
	 *         instance; otherwise, false.
	 */
	// /<summary>
	// /Determines whether this instance and a specified object, which must also be
	// a RuleMatch object, have the same value.
	// /</summary>
	// /<param name="obj">The object to compare.</param>
	// /<returns>true if o is a RuleMatch and its value is the same as this
	// instance; otherwise, false.</returns>
	@Override
	public boolean equals(Object obj) {
		if (TimeZoneRules.class.desiredAssertionStatus() && obj == null)
			throw new AssertionError();
		if (ObjectUtils.referenceEquals(null, obj))
			return false;
		if (ObjectUtils.referenceEquals(this, obj))
			return true;
		if (!(obj instanceof RuleMatch))
			return false;
		return matches(((RuleMatch) (obj)));
	}

	@Override
	public Object Clone() {
		return copy();
	}

	@Override
	public void CloneTo(Object value) {
		copyTo(((RuleMatch) (value)));
	}


	private static final SwitchMap lookupTable
        = new SwitchMap(ResourceDecoder.decodeString(new byte[] {
        }), ResourceDecoder.decodeString(new byte[] {
        }));

}
