/*
 * Reads two consecutive strings from the record start. The first readString advances the shared
 * index, so the second read begins right after it; both values are restored afterwards.
 */
package com.aspose.email;

class NamedStringPair extends ByteReaderBase
{
	private String firstText;
	private String secondText;

	public NamedStringPair()
	{
	}

	public NamedStringPair(byte[] input, int[] inoutIndex, int[] inoutLength)
	{
		super(input, inoutIndex, inoutLength);

		int originalIndex = inoutIndex[0];
		int originalLength = inoutLength[0];
		inoutIndex[0] = inoutIndex[0] - super.getHeaderLength();
		inoutLength[0] = inoutLength[0] + super.getHeaderLength();
		this.firstText = ByteReader.readString(input, inoutIndex);
		this.secondText = ByteReader.readString(input, inoutIndex);
		inoutIndex[0] = originalIndex;
		inoutLength[0] = originalLength;
	}
}
