/*
 * Checks that copyBytes keeps reading until the asked count has arrived when the source returns
 * fewer bytes per call.
 */
package com.aspose.email;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import com.aspose.email.system.io.MemoryStream;

/** Copying an archive entry from a stream that returns fewer bytes than asked. */
public class ArchiveReaderTest
{
	@Test
	public void copyBytesKeepsShortReads()
	{
		byte[] data = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
		MemoryStream input = new MemoryStream(data)
		{
			@Override
			public int read(byte[] buffer, int offset, int length)
			{
				// Each read is capped at 4 bytes, so the 10 bytes arrive as 4, 4 and 2 over three
				// calls.
				return super.read(buffer, offset, Math.min(length, 4));
			}
		};
		MemoryStream output = new MemoryStream();
		ArchiveReader.copyBytes(input, output, data.length);
		// Any dropped or repeated short read would change the copied bytes.
		assertArrayEquals(data, output.toArray());
	}
}
