/*
 * Provides only the size bounds and the coder pair, pairing JisX0208Encoder with Iso2022JpDecoder2
 * and creating a new instance on each getter call. The conversion methods come from
 * AbstractEncoding.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * A double-byte Encoding for code page 50227.
 */
public class Iso2022JpEncoding2 extends AbstractEncoding
{
	public Iso2022JpEncoding2()
	{
		super(50227);
	}

	@Override	
	public int getMaxByteCount(int charCount)
	{
		if (charCount < 0)
		{
			throw new ArgumentOutOfRangeException(ArgumentMessages.decode(""));
		}

		// JisX0208Encoder writes at most two bytes per char, so this bound holds, with two spare
		// bytes.
		return charCount * 2 + 2;
	}

	@Override
	public int getMaxCharCount(int byteCount)
	{
		if (byteCount < 0)
		{
			throw new ArgumentOutOfRangeException(ArgumentMessages.decode(""));
		}

		// Iso2022JpDecoder2 produces at most one char per byte, plus one spare slot.
		return byteCount + 1;
	}

	@Override
	public Encoder getEncoder()
	{
		return new JisX0208Encoder();
	}

	@Override
	public Decoder getDecoder()
	{
		return new Iso2022JpDecoder2();
	}
}
