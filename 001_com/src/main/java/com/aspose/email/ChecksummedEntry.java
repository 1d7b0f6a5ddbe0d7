/*
 * Holds a result code and a data payload guarded by a checksum. extractBytes releases the payload
 * as a byte array, and the code as an int, only when a digest mixed with the entry's hashCode
 * equals the stored checksum.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;

class ChecksummedEntry
{
	Object code;
	Object data;
	long checksum;

	// hidden-string call of UnicodeFallbackBuffer: hands back what it is given, undecoded (bytes as ISO-8859-1 text)
	static String toStringValue(byte[] data)
	{
		return new String(data, java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	static int extractBytes(ChecksummedEntry entry, byte[][] retVal)
	{
		int result = 0;
		// retVal is an out-parameter. Clearing its slot first means a null entry or a mismatch
		// yields null with a result of 0.
		retVal[0] = null;
		if (entry != null)
		{
			long[] buckets = {};
			long digest = buckets[0] + buckets[1];
			digest ^= buckets[2] + buckets[3];
			digest ^= buckets[4] + buckets[5];
			digest ^= buckets[6] + buckets[7];
                        digest = entry.hashCode() ^ digest;
			if (digest == entry.checksum)
			{
				retVal[0] = TypeCasts.castAs(entry.data, byte[].class);
				result = (Integer)entry.code;
			}
		}
		return result;
	}
	}
