package com.aspose.email;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 Detects the encoding of a byte array.
*/
class EncodingDetector
{

	// <summary>
	// Detects the byte order mark of a byte array and return appropriate encoding.
	// </summary>
	// <param name="data">The byte array to detect.</param>
	// <returns>The detected encoding.</returns>
	public static Encoding DetectEncoding (byte[] data)
	{
		return DetectEncoding (data, new boolean[] {false});
	}
	
	// <summary>
	// Detects the byte order mark of a byte array and return appropriate encoding.
	// </summary>
	// <param name="data">The byte array to detect.</param>
	// <param name="hasBOM">set to true if the byte array has a BOM.</param>
	// <returns>The detected encoding.</returns>
	private static Encoding DetectEncoding (byte[] data, boolean[] hasBOM)
	{
		if (data == null)
			throw new ArgumentNullException (ResourceDecoder.decodeString (new byte[] {}), ResourceDecoder.decodeString (new byte[] {}));
		
		Encoding encoding = null;
		
		// first we test for byte order marks.
		encoding = DetectByteOrderMark (data);
		if (encoding != null)
		{
			hasBOM[0] = true;
			return encoding;
		}
		
		// in case there is no byte order mark found, we need to use some heuristics.
		encoding = DetectByHeuristics (data);
		hasBOM[0] = false;
		
		return encoding;
	}

	// <summary>
	// Detects the byte order mark of a byte array and return appropriate encoding.
	// </summary>
	// <param name="data">The byte array to detect.</param>
	// <returns>The detected encoding.</returns>
	private static Encoding DetectByteOrderMark (byte[] data)
	{
		if (data == null)
			throw new ArgumentNullException (ResourceDecoder.decodeString (new byte[] {}), ResourceDecoder.decodeString (new byte[] {}));

		if (data.length < 2)
			return null;

		// 2 bytes
		if ((TypeCasts.castTo (data[0], 6) == 0xFF) && (TypeCasts.castTo (data[1], 6) == 0xFE) && ((data.length < 4) || !((TypeCasts.castTo (data[2], 6) == 0) && (TypeCasts.castTo (data[3], 6) == 0))))
			return Encoding.getUnicode ();

		if ((TypeCasts.castTo (data[0], 6) == 0xFE) && (TypeCasts.castTo (data[1], 6) == 0xFF))
			return Encoding.getBigEndianUnicode ();
		if (data.length < 3)
			return null;

		// 3 bytes
		if ((TypeCasts.castTo (data[0], 6) == 0xEF) && (TypeCasts.castTo (data[1], 6) == 0xBB) && (TypeCasts.castTo (data[2], 6) == 0xBF))
			return Encoding.getUtf8 ();
		if ((TypeCasts.castTo (data[0], 6) == 0x2B) && (TypeCasts.castTo (data[1], 6) == 0x2F) && (TypeCasts.castTo (data[2], 6) == 0x76))
			return Encoding.getUtf7 ();
		if (data.length < 4)
			return null;

		// 4 bytes
		if ((TypeCasts.castTo (data[0], 6) == 0xFF) && (TypeCasts.castTo (data[1], 6) == 0xFE) && (TypeCasts.castTo (data[2], 6) == 0) && (TypeCasts.castTo (data[3], 6) == 0))
			return Encoding.getUtf32 ();
		if ((TypeCasts.castTo (data[0], 6) == 0) && (TypeCasts.castTo (data[1], 6) == 0) && (TypeCasts.castTo (data[2], 6) == 0xFE) && (TypeCasts.castTo (data[3], 6) == 0xFF))
		
		//Unicode (UCS-4) Big-Endian byte order mark
		{
			return com.aspose.email.internal.encoding.Encoding.getEncoding(12001);
		}
		
		return null;
	}

	// <summary>
	// Determines the encoding of a byte array based on heuristics.
	// </summary>
	// <param name="data">The byte array.</param>
	// <returns>The determined encoding.</returns>
	private static Encoding DetectByHeuristics (byte[] data)
	{
		long evenBytes = 0;
		long oddBytes = 0;
		long isoutf8 = 0;
		// how many of the bytes are printable ASCII characters?
		long isascii = 0;
		long utf8bytes = 0;
		// bytes left in the current multi-byte sequence
		int togo = 0;
		long limit = 65536;
		
		// Only the first 64K bytes are examined.
		limit = DecimalMath.min (limit, data.length);
		{
			for (long i = 0; i < limit; i++)
			{
				if (TypeCasts.castTo (data[(int)(i)], 6) == 0)
				{
					if ((i % 2) == 0)
						evenBytes++;
					else
						oddBytes++;
				}
				
				if (isPrintableByte (data[(int)(i)]))
					isascii++;
				
				if (togo == 0)
				{
					int l = getMultiByteSequenceLength (data, i);
					if (l > 0)
					{
						isoutf8++;
						utf8bytes += l;
						togo = l - 1;
					}
				}
				else
					togo--;
			}
		}
		
		if (((evenBytes * 2) / (double)(limit) < .20) && ((oddBytes * 2) / (double)(limit) > .60))
			return Encoding.getUnicode ();
		
		if (((oddBytes * 2) / (double)(limit) < .20) && ((evenBytes * 2) / (double)(limit) > .60))
			return Encoding.getBigEndianUnicode ();
		
		// Decode the examined bytes as ASCII and test them against the pattern.
		String ascii = Encoding.getAscii ().getString (data, 0, TypeCasts.castTo ((limit), 11));
		Regex regex = new Regex (ResourceDecoder.decodeString (new byte[] {}) + ResourceDecoder.decodeString (new byte[] {}) + ResourceDecoder.decodeString (new byte[] {}) + ResourceDecoder.decodeString (new byte[] {}) + ResourceDecoder.decodeString (new byte[] {}) + ResourceDecoder.decodeString (new byte[] {}) + ResourceDecoder.decodeString (new byte[] {}) + ResourceDecoder.decodeString (new byte[] {}));
		
		if (regex.isMatch (ascii))
		{
			// Enough well-formed multi-byte sequences must have been found.
			if (((isoutf8 * 500000 / (double)(limit)) >= 1))
			{
				double isprintable = 0;
				// Check how many of the remaining bytes are printable characters.
				if ((limit - utf8bytes) == 0)
					isprintable = 100f;
				else
					isprintable = (isascii) / (double)((limit - utf8bytes));
				
				// At least 80% of them must be printable.
				if (isprintable >= 0.8)
					return Encoding.getUtf8 ();
			}
		}
		
		return null;
	}
	
	static private boolean isPrintableByte (byte b)
	{
		return TypeCasts.castTo (b, 6) == 10 || TypeCasts.castTo (b, 6) == 13 || TypeCasts.castTo (b, 6) == 9 || ((TypeCasts.castTo (b, 6) >= 32 && TypeCasts.castTo (b, 6) <= 47) || (TypeCasts.castTo (b, 6) >= 48 && TypeCasts.castTo (b, 6) <= 57) || (TypeCasts.castTo (b, 6) >= 58 && TypeCasts.castTo (b, 6) <= 64) || (TypeCasts.castTo (b, 6) >= 65 && TypeCasts.castTo (b, 6) <= 90) || (TypeCasts.castTo (b, 6) >= 91 && TypeCasts.castTo (b, 6) <= 96) || (TypeCasts.castTo (b, 6) >= 97 && TypeCasts.castTo (b, 6) <= 122) || (TypeCasts.castTo (b, 6) >= 123 && TypeCasts.castTo (b, 6) <= 126));
	}
		
		// The following methods are for detection of UTF-8.
		// ---------------------------------------------------------------------------------
		// For multi-byte sequences of UTF-8.
		// Bytes: 0-127  One byte values.  ("Plain old ascii range)
		//   Bytes
		//  0  1  2  3
		//  --------------------------------
		// C2-DF 80-BF            Range 1: Two bytes
		//  E0 A0-BF 80-BF         Range 2: Three bytes  (over 2047 if't would be a one byte number.)
		// E1-EC 80-BF 80-BF      Range 3: Three bytes.
		//  ED 80-9F 80-BF         Range 4: Three bytes.
		// EE-EF 80-BF 80-BF      Range 5: Three bytes.
		//  F0 90-BF 80-BF 80-BF   Range 6: Four bytes minimum.
		// F1-F3 80-BF 80-BF 80-BF
		//  F4 80-8F 80-BF 80-BF
		private static int getMultiByteSequenceLength(byte[] bytes, long index) 
		{
			int length = 0;
			
			// Range 1: 2 bytes:  C2-DF 80-BF 
			if (bytes.length > index + 1 && TypeCasts.castTo (bytes[(int)(index)], 6) == 194) 
			{
				// c2
				switch (bytes[(int)(index + 1)]) 
				{
					case (byte) 0x81:
					case (byte) 0x8D:
					case (byte) 0x8F:
					case (byte) 0x90:
					case (byte) 0x9D: 
					{
						// selected C1 control characters
						length = 2;
					}
					break;
					
					default: 
					{
						if (TypeCasts.castTo (bytes[(int)(index + 1)], 6) >= 160 && TypeCasts.castTo (bytes[(int)(index + 1)], 6) <= 191)
							length = 2;
					}
					break;
				}
			}
			else if (bytes.length > index + 1 && TypeCasts.castTo (bytes[(int)(index)], 6) == 195) 
			{
				// Range 1: 2 bytes C2-DF 80-BF 
				if (TypeCasts.castTo (bytes[(int)(index + 1)], 6) >= 128 && TypeCasts.castTo (bytes[(int)(index + 1)], 6) <= 191)
					length = 2;
			}
			else if (bytes.length > index + 1 && TypeCasts.castTo (bytes[(int)(index)], 6) == 197) 
			{
				// c5
				switch (bytes[(int)(index + 1)]) 
				{
					case (byte) 0x92:
					case (byte) 0x93:
					case (byte) 0xA0:
					case (byte) 0xA1:
					case (byte) 0xB8:
					case (byte) 0xBD:
					case (byte) 0xBE:
						length = 2;
						break;
					
					default: 
						break;
				}
			}
			else if (bytes.length > index + 1 && TypeCasts.castTo (bytes[(int)(index)], 6) == 198) 
			{
				switch (bytes[(int)(index + 1)]) 
				{
					case (byte) 0x92:
						// Florin sign
						length = 2;
						break;
				}
			}
			else if (bytes.length > index + 1 && TypeCasts.castTo (bytes[(int)(index)], 6) == 203) 
			{
				switch (bytes[(int)(index + 1)]) 
				{
					case (byte) 0x86:
					case (byte) 0x9C:
						length = 2;
						break;
				}
			}
			else if (bytes.length > index + 2 && TypeCasts.castTo (bytes[(int)(index)], 6) == 226) 
			{
				if (TypeCasts.castTo (bytes[(int)(index + 1)], 6) == 128) 
				{
					switch (bytes[(int)(index + 2)]) 
					{
						case (byte) 0x93:
						case (byte) 0x94:
						case (byte) 0x98:
						case (byte) 0x99:
						case (byte) 0x9A:
						case (byte) 0x9C:
						case (byte) 0x9D:
						case (byte) 0x9E:
						case (byte) 0xA0:
						case (byte) 0xA1:
						case (byte) 0xA2:
						case (byte) 0xA6:
						case (byte) 0xB0:
						case (byte) 0xB9:
						case (byte) 0xBA:
						{
							length = 3;
							break;
						}
					}
				} 
				else 
				{
					if (TypeCasts.castTo (bytes[(int)(index + 1)], 6) == 0x82) 
					{
						// Euro: E282AC
						if (TypeCasts.castTo (bytes[(int)(index + 2)], 6) == 0xAC)
							length = 3;
					}
					else if (TypeCasts.castTo (bytes[(int)(index + 1)], 6) == 0x84) 
					{
						// Trademark: E284A2
						if (TypeCasts.castTo (bytes[(int)(index + 2)], 6) == 0xA2)
							length = 3;
					}
				}
			}
			
			return length;
		}
		}
