/*
 * Reads one string from the start of the record the base constructor has just decoded, then
 * restores the caller's pointer and remaining count.
 */
package com.aspose.email;

class StringEntry extends BinaryDecoderBase
{
	private String value;

	public StringEntry()
	{
	}

	public StringEntry(byte[] data, int[] pointer, int[] remains)
	{
		super(data, pointer, remains);
		int realPointer = pointer[0];
		int realRemains = remains[0];
		// rewind past the bytes consumed by the base constructor
		pointer[0] -= super.getDataLength();
		remains[0] += super.getDataLength();

		value = ByteStringReader.readString(data, pointer);
	    // Restoring both counts means only the base constructor's advance is kept.
	    pointer[0] = realPointer;
		remains[0] = realRemains;
	}
}
