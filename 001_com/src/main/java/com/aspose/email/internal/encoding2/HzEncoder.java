package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.encoding.Encoder;

/**
 * The HZ encoder (RFC 1843): ASCII as it is ('~' doubled), GB2312 characters as their two EUC-CN bytes without the high
 * bit between "~{" and "~}". The shift state is kept from call to call; flush closes an open GB run.
 */
public class HzEncoder extends Encoder
{
	/**
	 * The EUC-CN map supplies the bytes; HZ writes GB characters with their high bits cleared.
	 */
	private final CodePage codePage = CodePage.eucCn;

	/**
	 * True between an emitted "~{" and its "~}". It is kept across calls, so a GB run may span
	 * buffers until flush or reset.
	 */
	private boolean inGb;

	/**
	 * Encodes into a scratch buffer, then restores the shift state, so counting never moves the
	 * encoder. Each char takes at most 4 bytes ("~{" plus 2, or "~}" plus a byte plus '~'), and
	 * flush adds 2.
	 */
	@Override
	public int getByteCount(char[] chars, int index, int count, boolean flush)
	{
		boolean saved = inGb;
		int n = getBytes(chars, index, count, new byte[count * 4 + 2], 0, flush);
		inGb = saved;
		return n;
	}

	@Override
	public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush)
	{
		int start = byteIndex;
		for (int i = charIndex; i < charIndex + charCount; i++)
		{
			char c = chars[i];
			// There are two map bytes per char. A nonzero first byte marks a GB2312 character;
			// otherwise the second byte is the single byte.
			byte b1 = codePage.byteMap[c * 2];
			byte b2 = codePage.byteMap[c * 2 + 1];
			if (b1 != 0)
			{
				if (!inGb)
				{
					bytes[byteIndex++] = '~';
					bytes[byteIndex++] = '{';
					inGb = true;
				}
				// With the high bit dropped, EUC-CN 0xB0 0xA1 is written as 0x30 0x21.
				bytes[byteIndex++] = (byte) (b1 & 0x7F);
				bytes[byteIndex++] = (byte) (b2 & 0x7F);
			}
			else
			{
				if (inGb)
				{
					bytes[byteIndex++] = '~';
					bytes[byteIndex++] = '}';
					inGb = false;
				}
				bytes[byteIndex++] = b2;
				// A literal '~' is doubled so that it is not read as an escape.
				if (b2 == '~')
				{
					bytes[byteIndex++] = '~';
				}
			}
		}
		// An open run is closed only on flush; without flush, the next call continues inside it.
		if (flush && inGb)
		{
			bytes[byteIndex++] = '~';
			bytes[byteIndex++] = '}';
			inGb = false;
		}
		return byteIndex - start;
	}

	@Override
	public void reset()
	{
		inGb = false;
	}
}
