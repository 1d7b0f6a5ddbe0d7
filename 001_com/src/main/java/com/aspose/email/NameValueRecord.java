/*
 * Decodes a name string and a value string from the data region the base decoder has just passed
 * over, leaving the shared cursors where the base left them.
 */
package com.aspose.email;

class NameValueRecord extends BinaryDecoderBase
{
	private String name;
	private String value;

	public NameValueRecord()
	{
	}

	public NameValueRecord(byte[] buffer, int[] idx, int[] remainder)
	{
		super(buffer, idx, remainder);

		int baseindex = idx[0];
		int baserem = remainder[0];

		// Rewinds by the data length to read that region; for example, if the base leaves idx at
		// 40 with length 12, the strings are read from 28 and idx is restored to 40.
		idx[0] -= super.getDataLength();
		remainder[0] += super.getDataLength();

		this.name = ByteStringReader.readString(buffer, idx);
		this.value = ByteStringReader.readString(buffer, idx);

		idx[0] = baseindex;
		remainder[0] = baserem;
	}
}
