package com.aspose.email.internal.encoding;

/**
 * Encoder of the UTF-7 code page (RFC 2152): direct characters as themselves, '+' as "+-", the rest as modified
 * base64 between '+' and '-'. With allowOptional the optional direct characters (!"#$%&*;<=>@[]^_`{|}) are written
 * directly too. Each call closes its base64 run, so the bytes of every call decode on their own.
 */
class Utf7Encoder extends Encoder
{
	private static final String BASE64 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
	private static final String DIRECT = "'(),-./:?";
	private static final String OPTIONAL = "!\"#$%&*;<=>@[]^_`{|}";

	private final boolean allowOptional;

	Utf7Encoder(boolean allowOptional, EncoderFallback fallback)
	{
		this.allowOptional = allowOptional;
	}

	int getByteCount(char[] chars, int index, int count)
	{
		return encodeInto(chars, index, count, null, 0);
	}

	int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex)
	{
		return encodeInto(chars, charIndex, charCount, bytes, byteIndex);
	}

	/**
	 * flush changes nothing, because every call already closes its base64 run.
	 */
	@Override
	public int getByteCount(char[] chars, int index, int count, boolean flush)
	{
		return encodeInto(chars, index, count, null, 0);
	}

	@Override
	public int encode(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush)
	{
		return encodeInto(chars, charIndex, charCount, bytes, byteIndex);
	}

	private boolean isDirect(char c)
	{
		// '+' and every non-ASCII character are never direct.
		if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'))
			return true;
		if (c == ' ' || c == '\t' || c == '\r' || c == '\n' || DIRECT.indexOf(c) >= 0)
			return true;
		return allowOptional && OPTIONAL.indexOf(c) >= 0;
	}

	/** Encodes the characters; writes into bytes when it is not null. Returns the byte count. */
	private int encodeInto(char[] chars, int index, int count, byte[] bytes, int byteIndex)
	{
		// With bytes null the same walk only counts, so getByteCount matches what encode writes.
		int pos = byteIndex;
		int end = index + count;
		int i = index;
		while (i < end)
		{
			char c = chars[i];
			if (isDirect(c))
			{
				if (bytes != null)
					bytes[pos] = (byte) c;
				pos++;
				i++;
				continue;
			}
			if (c == '+')
			{
				if (bytes != null)
				{
					bytes[pos] = '+';
					bytes[pos + 1] = '-';
				}
				// A lone '+' is written as "+-" so that it does not open a base64 run.
				pos += 2;
				i++;
				continue;
			}
			// a base64 run of the characters up to the next direct one
			if (bytes != null)
				bytes[pos] = '+';
			pos++;
			int bits = 0;
			int bitCount = 0;
			while (i < end && !isDirect(chars[i]) && chars[i] != '+')
			{
				// Only the low bitCount bits are still unwritten, at most 5 + 16 = 21, so bits
				// shifted past 32 are already out.
				bits = (bits << 16) | chars[i];
				bitCount += 16;
				while (bitCount >= 6)
				{
					bitCount -= 6;
					if (bytes != null)
						bytes[pos] = (byte) BASE64.charAt((bits >> bitCount) & 0x3F);
					pos++;
				}
				i++;
			}
			// Leftover bits are padded with zeros: "é" (0x00E9) gives the digits A, O and k.
			if (bitCount > 0)
			{
				if (bytes != null)
					bytes[pos] = (byte) BASE64.charAt((bits << (6 - bitCount)) & 0x3F);
				pos++;
			}
			// the closing '-' is needed when the next character could be read as base64 (or is '-')
			if (i >= end || BASE64.indexOf(chars[i]) >= 0 || chars[i] == '-')
			{
				// A run is always closed at the end of the input, so "é" alone gives "+AOk-", and
				// a '-' after a run gives "--".
				if (bytes != null)
					bytes[pos] = '-';
				pos++;
			}
		}
		return pos - byteIndex;
	}
}
