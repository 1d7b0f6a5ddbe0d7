package com.aspose.email.internal.metadata;

public class CalendarHelper
{
	// GENERATED-MEMBERS
	public int[] getEras()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getMaxYear()
	{
		throw new UnsupportedOperationException();
	}

	public int getDayOfMonth(com.aspose.email.system.DateTime a0)
	{
		throw new UnsupportedOperationException();
	}

	public int getDayOfWeek(com.aspose.email.system.DateTime a0)
	{
		throw new UnsupportedOperationException();
	}

	public int getDayOfYear(com.aspose.email.system.DateTime a0)
	{
		throw new UnsupportedOperationException();
	}

	public int getDaysInMonth(int a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public int getDaysInYear(int a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public int getEra(com.aspose.email.system.DateTime a0)
	{
		throw new UnsupportedOperationException();
	}

	public int getMonth(com.aspose.email.system.DateTime a0)
	{
		throw new UnsupportedOperationException();
	}

	public int getMonthsInYear(int a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public int getWeekOfYear(com.aspose.email.system.DateTime a0, int a1, int a2)
	{
		throw new UnsupportedOperationException();
	}

	public int getYear(com.aspose.email.system.DateTime a0)
	{
		throw new UnsupportedOperationException();
	}

	public boolean isLeapYear(int a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public com.aspose.email.system.DateTime toDateTime(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7)
	{
		throw new UnsupportedOperationException();
	}

	public int toFourDigitYear(int a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

}
