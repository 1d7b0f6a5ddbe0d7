/*
 * Decodes a record through the base class, then reads a string starting getDataLength before the
 * index the base left, and restores that index and length for the caller.
 */
package com.aspose.email;

class EncodedStringFooter extends BinaryDecoderBase
{
	private String text;

	public  EncodedStringFooter()
	{
	}

	public EncodedStringFooter(byte[] bytes, int[] index, int[] cbLength)
	{
		super(bytes, index, cbLength);

		int offset = index[0];
		int cbSize = cbLength[0];
		index[0] = index[0] - super.getDataLength();
		cbLength[0] = cbLength[0] + super.getDataLength();
		text = com.aspose.email.ByteStringReader.readString(bytes, index);
		index[0] = offset;
		cbLength[0] = cbSize;
	}
}
