package com.aspose.email.internal.culture;

public class Decoder
{
	// GENERATED-MEMBERS
	public <R> R getEras()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R addWeeks(Object a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getDayOfYear(Object a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getDaysInYear(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getDaysInMonth(boolean a0, boolean a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getMonthsInYear(boolean a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getDaysInMonth(boolean a0, int a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R toDateTime(int a0, int a1, int a2, int a3, int a4, int a5, int a6)
	{
		throw new UnsupportedOperationException();
	}

}
