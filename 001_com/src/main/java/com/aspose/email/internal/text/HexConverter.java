package com.aspose.email.internal.text;

/**
 * Bytes as hexadecimal text.
 */
public final class HexConverter
{
	private HexConverter()
	{
	}

	/** Two upper-case hexadecimal digits a byte. */
	public static String toHexString(byte[] bytes)
	{
		// Sized for two digits per byte; an empty array gives "".
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes)
		{
			// The mask drops sign extension, e.g. byte 0xA0 (-96) >> 4 is -6, and & 0xF gives 10,
			// so "A".
			sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)));
			// For example, {0x0F, 0xA0} gives "0FA0".
			sb.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
		}
		return sb.toString();
	}
}
