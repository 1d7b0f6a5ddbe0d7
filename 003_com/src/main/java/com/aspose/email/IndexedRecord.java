/*
 * Parses a record whose body is a numeric index followed by a string. The base constructor handles
 * the header, then this constructor re-reads from the record start and restores the caller's
 * cursor.
 */
package com.aspose.email;

import com.aspose.email.internal.io.BufferedStream;
import com.aspose.email.system.io.MemoryStream;

@SuppressWarnings("unused")
class IndexedRecord extends ByteReaderBase
{
	private String text;
	private int index;

	public IndexedRecord()
	{
	}

	public IndexedRecord(byte[] input, int[] inoutIndex, int[] inoutLength)
	{
		super(input, inoutIndex, inoutLength);

		int originalIndex = inoutIndex[0];
		int originalLength = inoutLength[0];
		// Steps back over the header. For example, with index 10 and a header length of 4, reading
		// starts at 6 and the length grows by 4.
		inoutIndex[0] = inoutIndex[0] - super.getHeaderLength();
		inoutLength[0] = inoutLength[0] + super.getHeaderLength();
		BufferedStream brstm = new BufferedStream(new MemoryStream(input, inoutIndex[0], inoutLength[0]));
		try 
		{
			this.index = ByteReader.readLength(brstm);
			// readLength reads from the separate stream and does not move inoutIndex, so the
			// cursor is moved two bytes by hand before the string is read.
			inoutIndex[0] += 2;
			inoutLength[0] -= 2;
			this.text = ByteStringReader.read(input, inoutIndex, inoutLength);
		}
		finally
		{
			if (brstm != null)
			{
				brstm.dispose();
			}
		}
		// Restoring both values leaves the caller's position as the base constructor set it.
		inoutLength[0] = originalLength;
		inoutIndex[0] = originalIndex;
	}

	public java.lang.String getText()
	{
		return text;
	}

	public int getIndex()
	{
		return index;
	}
}
