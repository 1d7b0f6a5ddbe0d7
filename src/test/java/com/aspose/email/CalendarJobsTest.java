/*
 * Checks that a Duration2 built from two dates, added to the start date, gives exactly the end
 * date.
 */
package com.aspose.email;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.aspose.email.system.DateTime;

/** Durations of calendar items. */
public class CalendarJobsTest
{
	@Test
	public void durationOfTwoDatesAddsTheirSpan()
	{
		DateTime start = new DateTime(630000000000000000L);
		// 10 days plus 1 hour, 241 hours, so the span has both a day and an hour part.
		DateTime end = start.addHours(10 * 24 + 1);

		// Clones give separate values, so the check does not depend on whether Duration2 or addTo
		// change their arguments.
		DateTime result = new Duration2(start.Clone(), end.Clone()).addTo(start.Clone());

		assertEquals(end.getTicks(), result.getTicks());
	}
}
