package com.aspose.email;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** Items of stored MAPI messages. */
public class MapiItemsTest
{
	@Test
	public void timeZoneWithoutKeyNameIsWrittenWithAnEmptyName()
	{
		byte[] data = new MapiCalendarTimeZone().toBytes();

		assertArrayEquals(new byte[] { 2, 1, 6, 0, 2, 0, 0, 0, 0, 0 }, data);
	}
}
