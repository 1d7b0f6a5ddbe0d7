/*
 * Compares the bytes at an offset with two stored byte-order-mark patterns and returns 0 when the
 * first matches, 1 when the second matches and 2 when neither does.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.TypeCasts;

class ByteOrderMarkDetector
{
	static final byte[] utf8Bom = {};
	static final byte[] utf16Bom = {};

	static int detectEncoding( byte[] bytes, int offset)
	{
		// The first pattern is tested first, so input that matches both is reported as 0.
		if (matchesAt(bytes, offset, utf8Bom, 0, utf8Bom.length))
		{
			return 0;
		}
		else if (matchesAt(bytes, offset, utf16Bom, 0, utf16Bom.length))
		{
			return 1;
		}

		return 2;
	}

	/**
	 * Returns false at the first differing byte or when either array runs out before count bytes
	 * have been compared; a count of 0 returns true.
	 */
	private static boolean matchesAt( byte[] data, int dataOffset, byte[] bom, int bomOffset, int count)
	{
		for (int index = 0; index < count; index++)
		{
			if (index + dataOffset >= data.length || index + bomOffset >= bom.length || TypeCasts.unbox(data[index + dataOffset],6) != TypeCasts.unbox(bom[index + bomOffset],6))
			{
				return false;
			}
		}

		return true;
	}
}
