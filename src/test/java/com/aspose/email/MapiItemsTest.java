/*
 * Checks the bytes written for a default MapiCalendarTimeZone, and that OutlookMessageExtractor
 * returns the same bytes CompoundDocument.save writes for the given storage.
 */
package com.aspose.email;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import com.aspose.email.system.io.MemoryStream;

/** Items of stored MAPI messages. */
public class MapiItemsTest
{
	@Test
	public void timeZoneWithoutKeyNameIsWrittenWithAnEmptyName()
	{
		byte[] data = new MapiCalendarTimeZone().toBytes();

		// The ten expected bytes are compared as a whole.
		assertArrayEquals(new byte[] { 2, 1, 6, 0, 2, 0, 0, 0, 0, 0 }, data);
	}

	@Test
	public void embeddedMessageDataIsTheSavedDocumentOnly()
	{
		// 600 zero bytes stored as one stream of the root storage.
		byte[] body = new byte[600];
		MemoryStream stream = new MemoryStream();
		stream.write(body, 0, body.length);
		PropertyStorage root = new PropertyStorage();
		root.addStream("__substg1.0_1000001F", stream);
		MemoryStream saved = new MemoryStream();
		new CompoundDocument(root).save(saved);

		// A null first argument and an empty EntryList leave the root storage as the only input.
		byte[] data = new OutlookMessageExtractor().extractData(null, new EntryList(), root);

		assertArrayEquals(saved.toArray(), data);
	}
}
