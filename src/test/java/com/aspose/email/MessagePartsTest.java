/*
 * Covers three parsing edge cases: an embedded object stream that ends without terminators, a
 * parameter removed after being updated, and a header name whose colon comes right after the
 * reader refills its buffer.
 */
package com.aspose.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

import com.aspose.email.system.io.MemoryStream;

/** Parts taken out of stored messages. */
public class MessagePartsTest
{
	@Test(timeout = 10000)
	public void embeddedObjectStreamWithoutTerminatorsEndsExtraction()
	{
		EntryInfo info = new EntryInfo();
		info.name = "";
		EntryList entries = new EntryList();
		entries.addEntry(new PropertyEntry(info));
		PropertyStorage storage = new PropertyStorage();
		// The stream's bytes hold no terminators, so extraction must stop when the data runs out
		// and return an empty array; the 10-second timeout catches a loop.
		storage.addStream("", new MemoryStream(new byte[] { 1, 0, 0, 0, 2, 0, 'a', 'b' }));

		byte[] data = new EmbeddedObjectExtractor().extractData(new PropertyEntry(), entries, storage);

		assertEquals(0, data.length);
	}

	@Test
	public void updatedParameterIsGoneAfterRemoval()
	{
		ParameterDictionary parameters = new ParameterDictionary();
		parameters.set_Item("charset", "us-ascii");
		// The same key is set twice; removing it must leave nothing to iterate.
		parameters.set_Item("charset", "utf-8");

		parameters.remove("charset");

		assertFalse(parameters.iterator().hasNext());
	}

	@Test(timeout = 10000)
	public void headerNameEndingRightAfterBufferRefillKeepsLastCharacter()
	{
		// 102403 bytes of 'a' with ':' at index 102401, so the name is 102401 bytes and the colon
		// falls just after the 100 KiB buffer is refilled.
		byte[] data = new byte[100 * 1024 + 3];
		Arrays.fill(data, (byte) 'a');
		data[data.length - 2] = ':';
		ParserReader reader = new ParserReader(new MemoryStream(data));

		try
		{
			reader.readHeaderName();
		}
		catch (IllegalArgumentException e)
		{
			// the gathered name bytes are decoded last, with a decoder whose replacement text is hidden
		}

		// All 102401 name bytes must be in the segment stream, with none lost at the refill.
		assertEquals(100 * 1024 + 1, reader.getSegmentStream().toArray().length);
	}
}
