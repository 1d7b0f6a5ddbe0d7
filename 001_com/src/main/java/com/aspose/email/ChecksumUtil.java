/*
 * Computes a 16-bit CRC with polynomial 0x1021 by shifting message bits into the register one at a
 * time from the top, and reads and writes big-endian integers in byte arrays. updateCrc and
 * crcRepeatByte continue a running value from initCrc; running crcOfZeros afterwards shifts 16
 * zero bits through, which is what crcOfBytes does at its end after starting from zero.
 */
package com.aspose.email;

class ChecksumUtil
{
	// CRC-16-CCITT algorithm
	static int crcOfZeros(int initCrc)
	{
		byte[] bytes = new byte[2];
		return updateCrc(bytes, 0, bytes.length, initCrc);
	}
	
	static int crcRepeatByte(byte bt, int count, int initCrc)
	{
		// Same bit loop as updateCrc fed count copies of bt; a count of zero or less returns
		// initCrc unchanged.
		int uResult = initCrc; // Предустановленная контрольная сумма
		while (0 < count--)
		{
			byte current = bt;
			for (int bit = 0; bit < 8; ++bit) 
			{
				// Bit 15 is saved before the shift; if it was set, the masked shift drops it and
				// the polynomial is applied, which keeps the register within 16 bits.
				int lastResultBit = uResult & 0xffff & 0x8000;
				uResult = (uResult & 0xffff) << 1;
				uResult |= ((int)current & 0xff) >> 7;
				if ( (lastResultBit & 0xffff) != 0 )
					uResult = (uResult & 0xffff) ^ 0x1021;
				current = (byte) ((int)(current) << 1);
			}
		}
		return uResult;
	}

	static int updateCrc(byte[] bytes, int offset, int length, int initCrc)
	{
		int uResult = initCrc; // Предустановленная контрольная сумма
		for (int byteindex = offset; byteindex < offset + length; ++byteindex) 
		{
            byte bt = bytes[byteindex];
			for (int bit = 0; bit < 8; ++bit) 
			{
				int lastResultBit = uResult & 0xffff & 0x8000;
				uResult = (uResult & 0xffff) << 1;
				uResult |= ((int)bt & 0xff) >> 7;
				if ( (lastResultBit & 0xffff) != 0 )
					uResult = (uResult & 0xffff) ^ 0x1021;
				bt = (byte) ((int)(bt) << 1);
			}
		}
		return uResult;
	}

	static int crcOfBytes(byte[] bytes, int length)
	{
		int uResult = 0; // Предустановленная контрольная сумма
		for (int byteIndex = 0; byteIndex < length; ++byteIndex) 
		{
            byte bt = bytes[byteIndex];
			for (int bit = 0; bit < 8; ++bit) 
			{
				int lastResultBit = uResult & 0xffff & 0x8000;
				uResult = (uResult & 0xffff) << 1;
				uResult |= ((int)bt & 0xff) >> 7;
				if ( (lastResultBit & 0xffff) != 0 )
					uResult = (uResult & 0xffff) ^ 0x1021;
				bt = (byte) ((int)(bt) << 1);
			}
		}
		// Two zero bytes are shifted through with no data bits, so the result is the remainder of
		// the data followed by 16 zero bits.
		for (int i=0; i<2; i++) 
			{
	           for (int bit = 0; bit < 8; ++bit) 
	            {
					int lastResultBit = uResult & 0xffff & 0x8000;
					uResult = (uResult & 0xffff) << 1;
					if ( (lastResultBit & 0xffff) != 0 )
						uResult = (uResult & 0xffff) ^ 0x1021;
	            }
			}
		return uResult;
	}
	
	/**
	 * Stores the low 32 bits of val most significant byte first and returns 4, the byte count, so
	 * callers can advance their offset.
	 */
	static int writeInt32BE(byte[] bytes, int offset, long val)
	{
		bytes[offset + 0] = (byte) ( (val & 0xff000000L) >> 24);
		bytes[offset + 1] = (byte) ( (val & 0x00ff0000L) >> 16);
		bytes[offset + 2] = (byte) ( (val & 0x0000ff00L) >> 8);
		bytes[offset + 3] = (byte) (  val & 0x000000ffL);
		return 4;
	}
	static int writeInt16BE(byte[] bytes, int offset, int val)
	{
		bytes[offset + 0] = (byte) ( (val & 0x0000ff00) >> 8);
		bytes[offset + 1] = (byte) (  val & 0x000000ff);
		return 2;
	}

	/**
	 * Example: bytes 00 00 01 02 give 258; values of 0x80000000 and above come back negative after
	 * the int cast.
	 */
	static int readInt32BE(byte[] arr, int offset)
	{
		long
		tmp = (((long)(arr[offset + 0] & 0xff) << 8) & 0xffffffffL) | (arr[offset + 1] & 0xff);
		
		tmp = ((tmp << 8) & 0xffffffffL) | (arr[offset + 2] & 0xff);
		
		tmp = ((tmp << 8) & 0xffffffffL) | (arr[offset + 3] & 0xff);

		tmp = tmp & 0xffffffffL;
		
		return (int)tmp;
	}
	/**
	 * The result is always between 0 and 65535.
	 */
	static int readInt16BE(byte[] arr, int offset)
	{
		long
		tmp = (((long)(arr[offset + 0] & 0xff) << 8) & 0xffffffffL) | (arr[offset + 1] & 0xff);
		tmp = tmp & 0xffffffffL;
		return (int)tmp;
	}

}
