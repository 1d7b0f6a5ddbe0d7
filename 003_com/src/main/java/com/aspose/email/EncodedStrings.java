/*
 * Keeps byte tables and turns them into text in two ways. decode XORs every byte with 0x1E and
 * reads the result with the default Encoding, while decodeString passes bytes straight through as
 * ISO-8859-1.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
// Holds encoded strings
class EncodedStrings
{
	private static final byte[] encodedNameA = {
	};

	private static final byte[] encodedNameB = {
	};

	private static final byte[] encodedNameC = {
	};

	private static final byte[] encodedNameD = {
	};

	private static final byte[] encodedNameE = {
	};

	private static final byte[] encodedNameF = {
	};

	private static final byte[] encodedNameG = {
	};

	// Decodes encoded string
	static String decode(byte[] encodedBytes)
	{
		// A null input decodes the same as an empty table.
		if (encodedBytes == null)
			encodedBytes = new byte[] { };

		byte[] bytes = new byte[encodedBytes.length];
		// XOR with a fixed byte is its own inverse, so applying it twice restores the original
		// bytes.
		for (int i = 0; i < encodedBytes.length; i++)
			bytes[i] = TypeCasts.toByte(Integer.valueOf(TypeCasts.toInt(Byte.valueOf(encodedBytes[i]), 6) ^ TypeCasts.toInt(Byte.valueOf((byte)0x1E), 6)), 9); //unencode byte
		return Encoding.getDefault().getString(bytes);
	}

	static String getEncodedNameA( )
	{
		return decode(encodedNameA);
	}

	static String getEncodedNameB( )
	{
		return decode(encodedNameD);
	}
	
	static String getEncodedNameC( )
	{
		return decode(encodedNameE);
	}

	static String getEncodedNameD( )
	{
		return decode(encodedNameF);
	}

	static String getEncodedNameE( )
	{
		return decode(encodedNameG);
	}

	// Hidden message text: handed back as given (bytes as ISO-8859-1 text), undecoded
	static String getExceptionMessage(byte[] value)
	{
		return new String(value, java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	/**
	 * Delegates to getExceptionMessage, so unlike decode no XOR is applied.
	 */
	static String decodeString(byte[] value)
	{
		return getExceptionMessage(value);
	}
}
