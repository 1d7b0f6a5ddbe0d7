package com.aspose.email.internal.jpeg;

import com.aspose.email.system.io.MemoryStream;

/** Gathers the ICC colour profile a JPEG stream carries in its APP2 segments ("ICC_PROFILE", sequence number, count, data). */
public class AppSegmentHandler
{
	private static final byte[] ICC_PROFILE = new byte[]{'I', 'C', 'C', '_', 'P', 'R', 'O', 'F', 'I', 'L', 'E', 0};

	private final MemoryStream data = new MemoryStream();

	/** The profile data gathered so far (the chunks in stream order). */
	public MemoryStream getData()
	{
		return data;
	}

	/** Reads an APP2 segment; a profile chunk is added to the data, any other segment passed over. */
	public void appendSegment(DataReader reader)
	{
		byte[] body = reader.readSegment();
		// The 12-byte name with its zero, then the sequence number and the count, make 14 bytes.
		int header = ICC_PROFILE.length + 2;
		if (body.length < header)
		{
			return;
		}
		for (int i = 0; i < ICC_PROFILE.length; i++)
		{
			if (body[i] != ICC_PROFILE[i])
			{
				return;
			}
		}
		// Chunks go in as they are read; sequence numbers are not checked, and a 14-byte segment
		// adds nothing.
		data.write(body, header, body.length - header);
	}
}
