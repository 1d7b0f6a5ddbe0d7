/*
 * Value holder for a zone id, zone name and territory, with copying, equality and hashing over all
 * three fields; the registry matches timeZoneId against zone standard names to set display names
 * and identifiers.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

class ZoneMapping extends Struct
{
	public ZoneMapping()
	{

	}

	/** @param target {ZoneMapping} */
	public void copyTo(ZoneMapping target)
	{
		target.territory = territory;
		target.timeZoneId = timeZoneId;
		target.zoneName = zoneName;
	}

	/** @return {ZoneMapping} */
	public ZoneMapping copy()
	{
		ZoneMapping that = new ZoneMapping();
		this.copyTo(that);
		return that;
	}

	/** @return {Object} */
	@Override
	public Object clone()
	{
		return copy();
	}

	/** @param that {ZoneMapping} */
	private boolean equalFields(ZoneMapping that)
	{
		return com.aspose.email.internal.arrays.ObjectUtils.areEqual(that.territory, this.territory) && com.aspose.email.internal.arrays.ObjectUtils.areEqual(that.timeZoneId, this.timeZoneId) && com.aspose.email.internal.arrays.ObjectUtils.areEqual(that.zoneName, this.zoneName);
	}

	/** @return {int} */
	@Override
	public int hashCode()
	{
		int prime = 31;
		int result = 1;
		// A null field contributes 0, so with all three fields null the hash is 31*(31*(31*1)) =
		// 29791.
		result = prime * result + (this.zoneName == null ? 0 : this.zoneName.hashCode());
		result = prime * result + (this.territory == null ? 0 : this.territory.hashCode());
		result = prime * result + (this.timeZoneId == null ? 0 : this.timeZoneId.hashCode());
		return result;
	}

	/** @param obj {Object} */
	@Override
	public boolean equals(Object obj)
	{
		// With assertions enabled a null argument throws AssertionError here; otherwise the next
		// check returns false.
		assert obj != null;
		if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(null, obj))
			return false;
		if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, obj))
			return true;
		if (!(obj instanceof ZoneMapping))
			return false;
		return equalFields((ZoneMapping)obj);
	}

	/** @return {Object} */
	@Override
	public Object Clone()
	{
		return copy();
	}

	/** @param value {Object} */
	@Override
	public void CloneTo(Object value)
	{
		// Throws ClassCastException when the value is not a ZoneMapping.
		copyTo((ZoneMapping)value);
	}

	public String timeZoneId;
	public String zoneName;
	public String territory;
}
