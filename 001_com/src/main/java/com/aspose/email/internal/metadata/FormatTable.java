package com.aspose.email.internal.metadata;

public class FormatTable
{
	// GENERATED-MEMBERS
	public static <R> R d(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R b(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R c(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R e(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R a(int a0)
	{
		throw new UnsupportedOperationException();
	}

	public static <R> R getResource(int a0)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * The calendar of a calendar id (CalendarId): 4 the Taiwan calendar, 7 the Thai Buddhist one,
	 * every other id a Gregorian calendar of that type.
	 */
	public static com.aspose.email.internal.culture.Decoder getDecoder(int calendarId)
	{
		switch (calendarId)
		{
			case 4:
				return new com.aspose.email.internal.culture.StringDecoder();
			case 7:
				return new com.aspose.email.internal.culture.ReferenceDecoder();
			default:
				return new com.aspose.email.internal.culture.GregorianDecoder(calendarId);
		}
	}
}
