/*
 * Holds its own DateTime together with a format string, compares instances by their date and
 * prints the date using that format.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;

abstract class BaseDateTime
{
	private DateTime date = new DateTime();

	public DateTime getDate()
	{
		return this.date;
	}

	public BaseDateTime(DateTime date, String format)
	{
		date.CloneTo(this.date);
		this.format = format;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}

		// A null result from the cast falls through to the final return false.
		BaseDateTime value = com.aspose.email.internal.lang.TypeCasts.tryCast(obj, BaseDateTime.class);

		if (value != null)
		{
			// Only the date is compared; the format takes no part, so two instances with equal
			// dates and different formats are equal.
			return DateTime.op_Equality(value.date, this.date);
		}

		return false;
	}

	@Override
	public int hashCode()
	{
		return this.format.hashCode();
	}

	@Override
	public String toString()
	{
		return this.date.toString(this.format);
	}

	private final String format;
}
