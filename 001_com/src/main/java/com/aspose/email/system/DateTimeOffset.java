package com.aspose.email.system;

public class DateTimeOffset
{
	// GENERATED-MEMBERS
	public DateTimeOffset(int a0, com.aspose.email.system.TimeSpan a1)
	{
		throw new UnsupportedOperationException();
	}

	public DateTimeOffset(long a0, com.aspose.email.system.TimeSpan a1)
	{
		throw new UnsupportedOperationException();
	}

	public DateTimeOffset(com.aspose.email.system.DateTime a0)
	{
		throw new UnsupportedOperationException();
	}

	public DateTimeOffset(com.aspose.email.system.DateTime a0, com.aspose.email.system.TimeSpan a1)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R CloneTo(com.aspose.email.system.DateTimeOffset a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getOffset()
	{
		throw new UnsupportedOperationException();
	}

}
