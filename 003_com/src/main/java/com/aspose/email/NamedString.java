/*
 * Reads one string from the start of the record header. It rewinds by getHeaderLength for the
 * read, then puts the caller's index and length back.
 */
package com.aspose.email;

class NamedString extends ByteReaderBase
{
	private String text;

	public NamedString()
	{
	}

	public NamedString(byte[] input, int[] inoutIndex, int[] inoutLength)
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
