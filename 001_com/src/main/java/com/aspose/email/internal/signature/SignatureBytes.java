package com.aspose.email.internal.signature;

/** The bytes of a file signature given as int values (each taken modulo 256); a mask, where given, is applied to each byte. */
public class SignatureBytes
{
	public static byte[] create(int[] values, int[] mask)
	{
		byte[] result = new byte[values.length];
		for (int i = 0; i < values.length; i++)
		{
			int value = values[i];
			// Bytes past the mask's end, or all bytes with a null mask, stay unmasked; 0x1FF
			// masked with 0xF0 gives 0xF0.
			if (mask != null && i < mask.length)
			{
				value &= mask[i];
			}
			// Keeps the low 8 bits, so 256 gives 0 and -1 gives 0xFF.
			result[i] = (byte)value;
		}
		return result;
	}
}
