package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.core.MathUtils;
import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;

class EncodingDetector
{
	/**
	 Retrieves the encoding of the given byte array.
	 
	 @param data Byte array to retrieve the encoding for.
	 @return An instance of the {@link com.aspose.email.internal.text.Encoding} class, or null.
	*/
	public static Encoding detectEncoding(byte[] data)
	{
		return detectEncodingWithFlag(data, new boolean[] { false });
	}
	
	/**
	 Retrieves the encoding of the given byte array.
	 
	 @param data Byte array to retrieve the encoding for.
	 @param bomFound Receives whether the encoding was taken from a byte order mark.
	 @return An instance of the {@link com.aspose.email.internal.text.Encoding} class, or null.
	*/
	private static Encoding detectEncodingWithFlag(byte data[], boolean[] bomFound)
	{
		if (data == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));

		Encoding retVal = null;
		retVal = detectByBom(data);
		if (retVal != null)
		{
			bomFound[0] = true;
			return retVal;
		}
		retVal = detectByStatistics(data);
		bomFound[0] = false;
		return retVal;
	}
	
	/**
	 Detects ByteOrderMark if any.
	 
	 @param data Bytes to inspect.
	 @return Encoding if BOM found; null otherwise.
	*/
	private static Encoding detectByBom(byte data[])
	{
		if (data == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));

		if (data.length < 2)
			return null;

		if (ObjectConverter.toInt(data[0], 6) == 0xff && ObjectConverter.toInt(data[1], 6) == 0xfe && (data.length < 4 || ObjectConverter.toInt(data[2], 6) != 0 || ObjectConverter.toInt(data[3], 6) != 0))
			return Encoding.getUnicode();
		if (ObjectConverter.toInt(data[0], 6) == 0xfe && ObjectConverter.toInt(data[1], 6) == 0xff)
			return Encoding.getBigEndianUnicode();
		if (data.length < 3)
			return null;
		if (ObjectConverter.toInt(data[0], 6) == 0xef && ObjectConverter.toInt(data[1], 6) == 0xbb && ObjectConverter.toInt(data[2], 6) == 0xbf)
			return Encoding.getUTF8();
		if (ObjectConverter.toInt(data[0], 6) == 0x2b && ObjectConverter.toInt(data[1], 6) == 0x2f && ObjectConverter.toInt(data[2], 6) == 0x76)
			return Encoding.getUTF7();
		if (data.length < 4)
			return null;
		if (ObjectConverter.toInt(data[0], 6) == 0xff && ObjectConverter.toInt(data[1], 6) == 0xfe && ObjectConverter.toInt(data[2], 6) == 0 && ObjectConverter.toInt(data[3], 6) == 0)
			return Encoding.getUTF32();
		if (ObjectConverter.toInt(data[0], 6) == 0 && ObjectConverter.toInt(data[1], 6) == 0 && ObjectConverter.toInt(data[2], 6) == 0xfe && ObjectConverter.toInt(data[3], 6) == 0xff)
			return Encoding.getEncoding(12001);
		return null;
	}
	
	/**
	 Detects encoding by statistics.
	 
	 @param data Bytes to inspect.
	 @return Encoding or null.
	*/
	private static Encoding detectByStatistics(byte data[])
	{
		long evenCount = 0, oddCount = 0, i, specialCharCount = 0, specialCharBytesCount = 0, c = 0;


		int skipCount = 0;


		long bufferToRead = MathUtils.min((long)65536, data.length);

		for (i = 0; i < bufferToRead; i++)
		{
			if (ObjectConverter.toInt(data[(int)i], 6) == 0)
			{
				if (i % (long)2 == 0)
					evenCount++;
				else
					oddCount++;
			}
			if (isTextByte(data[(int)i]))
				c++;

			if (skipCount == 0)
			{
				int len = getSpecialCharLength(data, i);
				if (len > 0)
				{
					specialCharCount++;
					specialCharBytesCount += len;
					skipCount = len - 1;
				}
			}
			else
				skipCount--;
		}

		if ((double)evenCount * 2 / (double)bufferToRead < (double).2 && (double)oddCount * 2 / (double)bufferToRead > (double).6)
			return Encoding.getUnicode();
		if ((double)oddCount * 2 / (double)bufferToRead < (double).2 && (double)evenCount * 2 / (double)bufferToRead > (double).6)        
			return Encoding.getBigEndianUnicode();

		String str = Encoding.getDefault().getString(data, 0, ObjectConverter.toInt(bufferToRead, 11));
		String pattern = StringDecoder.decode(new byte[] {}) + StringDecoder.decode(new byte[] {}) + StringDecoder.decode(new byte[] {}) + StringDecoder.decode(new byte[] {}) + StringDecoder.decode(new byte[] {}) + StringDecoder.decode(new byte[] {}) + StringDecoder.decode(new byte[] {}) + StringDecoder.decode(new byte[] {});

		Regex b = new Regex(pattern);
		if (b.isMatch(str))
		{
			long diff = bufferToRead - specialCharBytesCount;
			if (((double)specialCharCount * 500000 / bufferToRead) >= 1.0 && (diff == 0 || (((double)c * 1 / (double)diff) >= 0.8)))
				return Encoding.getUTF8();
		}
		return null;
	}
	
	/**
	 Checks if a given byte is text or not.
	 */


	private static boolean isTextByte(byte b)
	{
		return ObjectConverter.toInt(b, 6) == 0xa || ObjectConverter.toInt(b, 6) == 0xd || ObjectConverter.toInt(b, 6) == 0x9
			|| (ObjectConverter.toInt(b, 6) >= 0x20 && ObjectConverter.toInt(b, 6) <= 0x2f)
			|| (ObjectConverter.toInt(b, 6) >= 0x30 && ObjectConverter.toInt(b, 6) <= 0x39)
			|| (ObjectConverter.toInt(b, 6) >= 0x3a && ObjectConverter.toInt(b, 6) <= 0x40)
			|| (ObjectConverter.toInt(b, 6) >= 0x41 && ObjectConverter.toInt(b, 6) <= 0x5a)
			|| (ObjectConverter.toInt(b, 6) >= 0x5b && ObjectConverter.toInt(b, 6) <= 0x60)
			|| (ObjectConverter.toInt(b, 6) >= 0x61 && ObjectConverter.toInt(b, 6) <= 0x7a)
			|| (ObjectConverter.toInt(b, 6) >= 0x7b && ObjectConverter.toInt(b, 6) <= 0x7e);
	}
	
	/**
	 Gets number of bytes in sequence which represent the special character.
	 
	 @param buffer Bytes to inspect.
	 @param index Position of the first byte of the sequence.
	 @return Length of the sequence, or 0 if it is not a special character.
	*/
	private static int getSpecialCharLength(byte[] buffer, long index)
	{
		int specialCharLength = 0;
		// NBSP
		if (buffer.length >= index + 2 && ObjectConverter.toInt(buffer[(int)index], 6) == 194)
		{
			switch (buffer[(int)(index + 1)])
			{
				case (byte) 129:
				case (byte) 141:
				case (byte) 143:
				case (byte) 144:
				case (byte) 157:
					specialCharLength = 2;
					break;
				default:
					if (ObjectConverter.toInt(buffer[(int)(index + 1)], 6) >= 160 && ObjectConverter.toInt(buffer[(int)(index + 1)], 6) <= 191)
						specialCharLength = 2;
					break;
			}
		}//À Á Â Ã Ä Å Æ Ç È É Ê Ë Ì Í Î Ï 
		else if (buffer.length >= index + 2 && ObjectConverter.toInt(buffer[(int)index], 6) == 195)
		{
			//à á â ã ä å æ ç è é ê ë ì í î ï 
			//À Á Â Ã Ä Å Æ Ç È É Ê Ë Ì Í Î Ï Ñ Ò Ó Ô Õ Ö × Ø Ù Ú Û Ü Ý Þ ß
			if (ObjectConverter.toInt(buffer[(int)(index + 1)], 6) >= 128 && ObjectConverter.toInt(buffer[(int)(index + 1)], 6) <= 191)
				specialCharLength = 2;
		}
		else if (buffer.length >= index + 2 && ObjectConverter.toInt(buffer[(int)index], 6) == 197)
		{
			// Œ œ Š š Ÿ Ž ž
			switch (buffer[(int)(index + 1)])
			{
				case (byte) 160:
				case (byte) 161:
				case (byte) 184:
				case (byte) 189:
				case (byte) 190:
				case (byte) 146:
				case (byte) 147:
					specialCharLength = 2;
					break;
				default:
					break;
			}
		}
		else if (buffer.length >= index + 2 && ObjectConverter.toInt(buffer[(int)index], 6) == 198)
		{
			//ƒ
			switch (buffer[(int)(index + 1)])
			{
				case (byte) 146:
					specialCharLength = 2;
					break;
				default:
					break;
			}
		}
		else if (buffer.length >= index + 2 && ObjectConverter.toInt(buffer[(int)index], 6) == 203)
		{
			// ˆ ˜
			switch (buffer[(int)(index + 1)])
			{
				case (byte) 134:
				case (byte) 156:
					specialCharLength = 2;
					break;
				default:
					break;
			}
		}
		else if (buffer.length >= index + 3 && ObjectConverter.toInt(buffer[(int)index], 6) == 226)
		{
			// dashes, quotation marks, daggers, bullet, ellipsis, per mille, angle quotes
			if (ObjectConverter.toInt(buffer[(int)(index + 1)], 6) == 128)
			{
				switch (buffer[(int)(index + 2)])
				{
					case (byte) 147:
					case (byte) 148:
					case (byte) 152:
					case (byte) 153:
					case (byte) 154:
					case (byte) 157:
					case (byte) 156:
					case (byte) 158:
					case (byte) 160:
					case (byte) 161:
					case (byte) 162:
					case (byte) 166:
					case (byte) 176:
					case (byte) 185:
					case (byte) 186:
						specialCharLength = 3;
						break;
					default:
						break;
				}
			}// €
			else if (ObjectConverter.toInt(buffer[(int)(index + 1)], 6) == 130 && ObjectConverter.toInt(buffer[(int)(index + 2)], 6) == 172)
				specialCharLength = 3;
			// ™
			else if (ObjectConverter.toInt(buffer[(int)(index + 1)], 6) == 132 && ObjectConverter.toInt(buffer[(int)(index + 2)], 6) == 162)
				specialCharLength = 3;
		}
		return specialCharLength;
	}
}
