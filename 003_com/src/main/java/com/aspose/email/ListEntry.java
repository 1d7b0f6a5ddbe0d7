/*
 * Holds three name strings (standard, zone and daylight) and supports copying, cloning and
 * field-by-field equality. TimeZoneMapper matches zoneName against a zone id and copies the other
 * two names onto that zone.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.system.Struct;

class ListEntry extends Struct {
	public String standardName;
	public String zoneName;
	public String daylightName;

	public ListEntry() {
	}
	
	/**
	 * Shallow copy: the target receives the same string references, and its earlier values are
	 * overwritten.
	 */
	public void copyTo(ListEntry target) {
		target.standardName = this.standardName;
		target.zoneName = this.zoneName;
		target.daylightName = this.daylightName;
	} 
	
	public ListEntry copy() {
		ListEntry target = new ListEntry();
		this.copyTo(target);
		return target;
	}

	@Override
	public Object clone() {
		return copy();
	}
	
	/**
	 * Compares all three fields; equals and hashCode use the same three fields, so equal entries
	 * hash alike.
	 */
	private boolean equalsFields(ListEntry other) {
		return ObjectUtils.areEqual(other.standardName, standardName) &&
				ObjectUtils.areEqual(other.zoneName, zoneName) &&
				ObjectUtils.areEqual(other.daylightName, daylightName);
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null name contributes 0, so entries whose names are all null share the hash 31*31*31.
		result = prime * result + ((daylightName == null) ? 0 : daylightName.hashCode());
		result = prime * result + ((standardName == null) ? 0 : standardName.hashCode());
		result = prime * result + ((zoneName == null) ? 0 : zoneName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object other) {
		// The assert fires on null only when assertions are enabled; otherwise the next check
		// returns false.
		assert other != null;
		if (ObjectUtils.referenceEquals(null, other))
			return false;
		if (ObjectUtils.referenceEquals(this, other))
			return true;
		if (!(other instanceof ListEntry))
			return false;
		
		return equalsFields((ListEntry)other);
	}
	
	@Override
	public Object Clone() {
		return copy();
	}

	@Override
	public void CloneTo(Object target) {
		copyTo((ListEntry)target);
	}
}
