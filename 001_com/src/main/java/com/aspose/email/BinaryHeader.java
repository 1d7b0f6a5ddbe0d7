/*
 * Reads a header of four single bytes followed by three longs out of a byte buffer. It uses
 * one-element position and limit arrays that the caller shares, and puts them back to their
 * incoming values before the constructor returns.
 */
package com.aspose.email;

class BinaryHeader extends BinaryDecoderBase
{
	public BinaryHeader()
	{
	}

	public BinaryHeader(byte[] input, int[] stringPos, int[] stringLimit)
	{
		super(input, stringPos, stringLimit);
		// the caller's positions are restored once the header is read
		int stringPosActual = stringPos[0];
		int stringLimitActual = stringLimit[0];

		// Rewinds the position by getDataLength() and widens the limit by the same amount, so
		// reading starts that many bytes before the caller's position.
		stringPos[0] = stringPos[0] - super.getDataLength();
		stringLimit[0] += super.getDataLength();
		// The four bytes are read in this order: major, subType, type, minor.
		major = input[stringPos[0]++];
		subType = input[stringPos[0]++];
		type = input[stringPos[0]++];
		minor = input[stringPos[0]++];

		createdOffset = ByteStringReader.readLong(input, stringPos, stringLimit);
		modifiedOffset = ByteStringReader.readLong(input, stringPos, stringLimit);
		totalSize = ByteStringReader.readLong(input, stringPos, stringLimit);

		stringPos[0] = stringPosActual;
		stringLimit[0] = stringLimitActual;
	}

	private byte major;

	private byte subType;

	private byte type;

	private byte minor;

	private long createdOffset;

	private long modifiedOffset;

	private long totalSize;
}
