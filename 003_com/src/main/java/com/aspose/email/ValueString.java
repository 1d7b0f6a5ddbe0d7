/*
 * Reads one string value from the start of the record header. It rewinds by getHeaderLength for
 * ByteReader.readString and afterwards restores the caller's index and length.
 */
package com.aspose.email;

class ValueString extends ByteReaderBase
{
	private String text;

	public ValueString()
	{
	}

	public ValueString(byte[] input, int[] inoutIndex, int[] inoutLength)
	{
		super(input, inoutIndex, inoutLength);

		int originalIndex = inoutIndex[0];
		int originalLength = inoutLength[0];
		inoutIndex[0] = inoutIndex[0] - super.getHeaderLength();
		inoutLength[0] = inoutLength[0] + super.getHeaderLength();
		this.text = ByteReader.readString(input, inoutIndex);
		inoutIndex[0] = originalIndex;
		inoutLength[0] = originalLength;
	}
}
