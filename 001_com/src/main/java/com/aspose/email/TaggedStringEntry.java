/*
 * Rereads the record the base constructor decoded: an int converted by TypeCasts.toInt with 8,
 * then a value string and a name string. The pointer and remaining count are restored afterward,
 * so only the base constructor's advance is kept.
 */
package com.aspose.email;

class TaggedStringEntry extends BinaryDecoderBase
{
	private int flags;
	private String name;
	private String value;

	public TaggedStringEntry()
	{
	}

	public TaggedStringEntry(byte[] data, int[] pointer, int[] remains)
	{
		super(data, pointer, remains);
		int realPointer = pointer[0];
		int realRemains = remains[0];
		// rewind past the bytes consumed by the base constructor
		pointer[0] -= super.getDataLength();
		remains[0] += super.getDataLength();

		flags = com.aspose.email.internal.conversion.TypeCasts.toInt(ByteStringReader.readInt(data, pointer, remains), 8);

		value = ByteStringReader.readString(data, pointer);
	    // The value string is read before the name string.
	    name = ByteStringReader.readString(data, pointer);

		pointer[0] = realPointer;
		remains[0] = realRemains;
	}
}
