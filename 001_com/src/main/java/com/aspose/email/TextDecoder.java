package com.aspose.email;

/**
 * Decoder of the quoted-printable transfer encoding (RFC 2045, 6.7): "=XX" gives the byte of the two hexadecimal
 * digits, "=" at a line end (possibly after white space) is a soft line break and is dropped, anything else passes
 * through. A sequence that is not valid is kept as it was written. An escape cut by the end of a block waits for the next.
 */
class TextDecoder extends Base64CodecBase
{
	private final byte[] pending = new byte[3];
	private int pendingCount;
	private boolean inPadding;

	@Override
	void decodeBlock(byte[] input, int inputOffset, int inputCount, byte[] output, int outputOffset, int outputCount,
			boolean finalBlock, TransformResult result)
	{
		checkArguments(input, inputOffset, inputCount, output, outputOffset, outputCount);
		int inPos = inputOffset;
		int inEnd = inputOffset + inputCount;
		int outPos = outputOffset;
		int outEnd = outputOffset + outputCount;
		while (outEnd - outPos >= 3)
		{
			if (pendingCount == 0)
			{
				if (inPos == inEnd)
					break;
				byte b = input[inPos++];
				if (b == '=')
					pending[pendingCount++] = b;
				else
					output[outPos++] = b;
				continue;
			}
			if (inPadding)
			{
				// white space after "=": a soft line break when the line ends here
				if (inPos == inEnd)
					break;
				byte b = input[inPos];
				if (b == ' ' || b == '\t')
				{
					inPos++;
					continue;
				}
				inPadding = false;
				pendingCount = 0;
				if (b == '\r' || b == '\n')
				{
					inPos++;
					if (b == '\r')
						pending[pendingCount++] = '\r';
					continue;
				}
				output[outPos++] = '=';
				continue;
			}
			if (pendingCount == 1)
			{
				if (inPos == inEnd)
					break;
				byte b = input[inPos++];
				if (pending[0] == '\r')
				{
					// the rest of a soft line break "=\r\n"
					pendingCount = 0;
					if (b != '\n')
						inPos--;
					continue;
				}
				if (b == '\n')
					pendingCount = 0;
				else if (b == '\r')
				{
					pending[0] = '\r';
				}
				else if (b == ' ' || b == '\t')
					inPadding = true;
				else
					pending[pendingCount++] = b;
				continue;
			}
			if (pendingCount == 2)
			{
				if (hexValue(pending[1]) < 0)
				{
					output[outPos++] = '=';
					output[outPos++] = pending[1];
					pendingCount = 0;
					continue;
				}
				if (inPos == inEnd)
					break;
				pending[pendingCount++] = input[inPos++];
				continue;
			}
			int high = hexValue(pending[1]);
			int low = hexValue(pending[2]);
			if (low < 0)
			{
				output[outPos++] = '=';
				output[outPos++] = pending[1];
				output[outPos++] = pending[2];
			}
			else
				output[outPos++] = (byte) ((high << 4) | low);
			pendingCount = 0;
		}
		if (finalBlock && inPos == inEnd && pendingCount != 0 && outEnd - outPos >= 3)
		{
			// an escape cut by the end of the data is kept as written
			if (pending[0] == '=' && !inPadding)
				for (int i = 0; i < pendingCount; i++)
					output[outPos++] = pending[i];
			pendingCount = 0;
			inPadding = false;
		}
		result.setFirst(inPos - inputOffset);
		result.setSecond(outPos - outputOffset);
		result.setFlag(inPos == inEnd && pendingCount == 0);
	}

	@Override
	void resetState()
	{
		pendingCount = 0;
		inPadding = false;
	}

	private static int hexValue(byte b)
	{
		if (b >= '0' && b <= '9')
			return b - '0';
		if (b >= 'A' && b <= 'F')
			return b - 'A' + 10;
		if (b >= 'a' && b <= 'f')
			return b - 'a' + 10;
		return -1;
	}
}
