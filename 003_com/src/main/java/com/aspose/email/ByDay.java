package com.aspose.email;

import com.aspose.email.system.exceptions.InvalidOperationException;

/** 
 * The Class ByDay.
 */
public class ByDay
{
 
	private int nthOccurrence;
	private int dayOfWeek;
 
	/**
	 * Instantiates a new by day.
	 * 
	 * @param nthOccurrence
	 *            the value.
	 * @param dayOfWeek
	 *            the value.
	 */
	public ByDay(int nthOccurrence, int dayOfWeek)
	{
		setNthOccurrence(nthOccurrence);
 
		setDayOfWeek(dayOfWeek);
    }
 
	/**
	 * Instantiates a new by day.
	 * 
	 * @param dayOfWeek
	 *            the value.
	 */
	public ByDay(int dayOfWeek)
	{
		setNthOccurrence(0);
 
		setDayOfWeek(dayOfWeek);
    }
 

	public int getNthOccurrence()
	{
		return nthOccurrence;
	}

	public void setNthOccurrence(int value)
	{
		if (value < -53 || value > 53)
			throw new InvalidOperationException(StringExtensions.decode(new byte[]{}));
        nthOccurrence = value;
    }
 
 
	public int getDayOfWeek()
	{
		return dayOfWeek;
	}

	public void setDayOfWeek(int value)
	{
		dayOfWeek = value;
	}
	
	/**
	 * Returns a value indicating whether this instance is all occurrences.
	 * 
	 * @return true, if is all occurrences
	 */
	public boolean isAllOccurrences()
	{
		return getNthOccurrence() == 0;
	}
 
	protected boolean equals(ByDay other)
	{
		if (com.aspose.email.internal.core.ObjectExtensions.referenceEquals(null, other))
			return false;
		if (com.aspose.email.internal.core.ObjectExtensions.referenceEquals(this, other))
			return true;
		return other.nthOccurrence == nthOccurrence && com.aspose.email.internal.core.ObjectExtensions.equals((Integer)other.dayOfWeek, (Integer)dayOfWeek);
	}

	@Override
	public boolean equals(java.lang.Object obj)
	{
		if (com.aspose.email.internal.core.ObjectExtensions.referenceEquals(null, obj))
			return false;
		if (com.aspose.email.internal.core.ObjectExtensions.referenceEquals(this, obj))
			return true;
		if (com.aspose.email.internal.core.ObjectExtensions.getType(obj) != com.aspose.email.internal.core.ObjectExtensions.getType(this))
			return false;
		return equals((ByDay)obj);
	}

	@Override
	public int hashCode()
	{
		return 1;
	}
}
