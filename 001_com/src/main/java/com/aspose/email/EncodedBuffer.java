package com.aspose.email;

/**
 * The growing byte buffer an encoding stream writes its output into (LineWrapStream, FoldingStream):
 * the bytes written so far are getBytes()[0..getLength()).
 */
class EncodedBuffer
{
	private byte[] bytes = new byte[256];
	private int length;

	byte[] getBytes()
	{
		return bytes;
	}

	int getLength()
	{
		return length;
	}

	void append(int b)
	{
		if (length == bytes.length)
		{
			byte[] larger = new byte[bytes.length * 2];
			System.arraycopy(bytes, 0, larger, 0, length);
			bytes = larger;
		}
		bytes[length++] = (byte) b;
	}

	int last()
	{
		return length == 0 ? -1 : bytes[length - 1] & 0xFF;
	}

	void truncate(int newLength)
	{
		length = newLength;
	}

	void clear()
	{
		length = 0;
	}
}
