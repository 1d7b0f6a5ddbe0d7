package com.aspose.email.internal.cg;

public class TimeChunk
{
	// GENERATED-MEMBERS
	public <R> R getYear()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getMonth()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getDay()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getHour()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getMinute()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getSecond()
	{
		throw new UnsupportedOperationException();
	}

}
