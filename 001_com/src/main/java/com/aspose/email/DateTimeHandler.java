package com.aspose.email;

import com.aspose.email.system.io.StreamReader;

import com.aspose.email.system.DateTime;

/**
 * Reads an event time object by the shapes of its values: a date with a time of day is the time, a date alone makes the
 * event all-day, any other string is the time zone.
 */
class DateTimeHandler extends com.aspose.email.system.Predicate<String>
{
	private final AppointmentReader owner;
	private final StreamReader reader;
	private final boolean[] allDay;
	private final DateTime[] time;
	private final String[] timeZone;

	DateTimeHandler(AppointmentReader owner, StreamReader reader, boolean[] allDay, DateTime[] time, String[] timeZone)
	{
		this.owner = owner;
		this.reader = reader;
		this.allDay = allDay;
		this.time = time;
		this.timeZone = timeZone;
	}

	@Override
	public boolean invoke(String key)
	{
		// Only string values are read; any other value is skipped whole so the reader stays in
		// step.
		if (owner.peekValueStart(reader) != '"')
		{
			owner.skipValue(reader);
			return true;
		}
		String[] text = { null };
		owner.readString(reader, text);
		String value = text[0];
		// A null string leaves all three outputs unchanged.
		if (value == null)
		{
			return true;
		}
		try
		{
			// A date with a time needs an offset for OffsetDateTime.parse. For example,
			// 09:00+02:00 becomes 07:00 UTC.
			if (value.matches("\\d{4}-\\d{2}-\\d{2}T.*"))
			{
				time[0] = DateTime.fromJava(java.util.Date.from(java.time.OffsetDateTime.parse(value).toInstant()));
				return true;
			}
			if (value.matches("\\d{4}-\\d{2}-\\d{2}"))
			{
				// A bare date counts as midnight UTC and marks the event all-day.
				time[0] = DateTime.fromJava(java.util.Date.from(java.time.LocalDate.parse(value).atStartOfDay(java.time.ZoneOffset.UTC).toInstant()));
				allDay[0] = true;
				return true;
			}
		}
		catch (java.time.format.DateTimeParseException e)
		{
			// A badly formed date surfaces as GoogleClientException carrying the parser's message.
			throw new GoogleClientException(e.getMessage());
		}
		// Any text not shaped like a date is taken as the time zone name.
		timeZone[0] = value;
		return true;
	}
}
