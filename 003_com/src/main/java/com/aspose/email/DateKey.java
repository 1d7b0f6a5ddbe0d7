/*
 * Key object holding a DateTime and a format string, where equals compares only the dates,
 * hashCode uses only the format, and toString renders the date with that format.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.DateTime;

abstract class DateKey
{
	public DateKey(DateTime date, String format)
	{
		// The date field's initializer has already run when the constructor body starts, so
		// CloneTo has an object to fill.
		date.CloneTo(this.date);
		this.format = format;
	}
	
	private DateTime date = new DateTime();
	private final String format;
	
	public DateTime getDate()
	{
		return date;
	}
	
	@Override
	public boolean equals(Object object)
	{
		if (object == null)
		{
			return false;
		}
		DateKey other = TypeCasts.tryCast(object, DateKey.class);
		if (other != null)
		{
			return DateTime.op_Equality(other.date, this.date);
		}
		else
		{
			return false;
		}
	}
	
	@Override
	public int hashCode()
	{
		return format.hashCode();
	}
	
	@Override
	public String toString()
	{
		return date.toString(format);
	}
}
